package app.core;

/** The installed app's version: code is versionCode; name and value are both versionName (callers read either). */
public final class VersionInfo {
    public final int code;
    public final String name;
    public final String value;

    public VersionInfo(int code, String name) {
        this.code = code;
        this.name = name;
        this.value = name;
    }

    @Override
    public final String toString() {
        return name + " (" + code + ")";
    }
}
