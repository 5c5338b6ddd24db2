package app.core;

import java.io.File;

/** Stands in for the storage viewer's folder entry under an obfuscated name: b is the folder listed (DirectoryEntry is the one implementation). */
public abstract class un0 {
    public final File b;

    protected un0(File b) {
        this.b = b;
    }
}
