/*
 * Walks one level: successive calls to a return each entry listed from the file in field a, then
 * that file itself once, then null. The listing is made lazily on the first call and cached in
 * children. current tracks the next index, and rootFinished ensures the file itself is returned
 * once.
 */
package app.core;

import java.io.File;

import app.core.j30;

public final class DirectoryWalker extends j30 {
    public File[] children;
    public int current;
    public boolean failed;
    public boolean rootFinished;

    public DirectoryWalker(File rootFile) {
        super(rootFile);
    }

    @Override
    public final File a() {
        File file = this.a;
        if (!this.failed && this.children == null) {
            File[] listFiles = file.listFiles();
            this.children = listFiles;
            // listFiles returns null for a non-directory or an I/O error. failed then stops
            // further listing attempts, so only the file itself is returned.
            if (listFiles == null) {
                this.failed = true;
            }
        }
        File[] fileArr = this.children;
        if (fileArr != null && this.current < fileArr.length) {
            fileArr.getClass();
            File file2 = fileArr[this.current];
            this.current++;
            return file2;
        }
        if (this.rootFinished) {
            return null;
        }
        this.rootFinished = true;
        return file;
    }
}
