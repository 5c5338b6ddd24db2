/** Stands in for libbox (the sing-box core library): the folders Libbox.setup prepares. */
package io.nekohasekai.libbox;

public final class SetupOptions {
    String basePath;
    String workingPath;
    String tempPath;
    boolean fixAndroidStack;

    public void setBasePath(String path) {
        this.basePath = path;
    }

    public void setWorkingPath(String path) {
        this.workingPath = path;
    }

    public void setTempPath(String path) {
        this.tempPath = path;
    }

    public void setFixAndroidStack(boolean fix) {
        this.fixAndroidStack = fix;
    }
}
