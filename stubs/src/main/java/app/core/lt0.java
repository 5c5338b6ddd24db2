package app.core;

import kotlin.Unit;

/** Stands in for a no-argument lambda under an obfuscated name: the ticket form's pickers; kind 1 opens the image picker, kind 0 the video picker. */
public final class lt0 implements b70 {
    public final lw0 launcher;
    public final int kind;

    public lt0(lw0 launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.launcher.launch(this.kind == 1 ? "image/*" : "video/*");
        return Unit.INSTANCE;
    }
}
