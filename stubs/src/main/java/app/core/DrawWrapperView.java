package app.core;

import android.content.Context;
import android.view.View;

/** Stands in for Compose UI's draw-child container view: refresh() asks for a redraw. */
public class DrawWrapperView extends View {
    public DrawWrapperView(Context context) {
        super(context);
    }

    public void refresh() {
        invalidate();
    }
}
