package app.core;

import android.graphics.Canvas;

/** Stands in for Compose UI's AndroidCanvas under an obfuscated name: a_3 is the android.graphics.Canvas it draws into. */
public class j4 implements ak {
    public Canvas a_3;
}
