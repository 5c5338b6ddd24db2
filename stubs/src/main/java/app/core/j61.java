package app.core;

import android.view.inputmethod.InputConnectionWrapper;

/** Stands in for an InputConnectionWrapper under an obfuscated name: it wraps the target connection (b) and keeps the options (a). */
public abstract class j61 extends InputConnectionWrapper {
    public final rh1 b;
    public final f3 a;

    public j61(rh1 target, f3 options) {
        super(target, false);
        this.b = target;
        this.a = options;
    }
}
