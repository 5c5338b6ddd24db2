package app.core;

import java.io.File;

/** Stands in for kotlin.io's FileTreeWalk WalkState: a directory being walked, whose a() hands out the next file or null. */
public abstract class j30 {
    public final File a;

    public j30(File root) {
        this.a = root;
    }

    public abstract File a();
}
