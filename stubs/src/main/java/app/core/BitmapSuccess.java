package app.core;

import android.graphics.Bitmap;

/** Stands in for Compose UI graphics' AndroidImageBitmap (Bitmap.asImageBitmap()) under a renamed name: the bitmap an Image shows. */
public final class BitmapSuccess {
    public final Bitmap bitmap;

    public BitmapSuccess(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
