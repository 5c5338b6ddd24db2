package app.core;

import java.io.File;

/** The storage viewer's place: the app folder it was opened on (files or cache) and the folder shown now. */
public final class DirectoryEntry extends un0 {
    public final File root;
    public final File current;

    public DirectoryEntry(File root, File current) {
        // un0.b is the folder shown, under the name the storage list (FileListContent) reads.
        super(current);
        this.root = root;
        this.current = current;
    }
}
