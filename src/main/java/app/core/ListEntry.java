package app.core;

/** A file in the storage list (ComposeLambdaImpl case 8): its name and size in bytes. */
public final class ListEntry {
    public final String name;
    public final long size;

    public ListEntry(String name, long size) {
        this.name = name;
        this.size = size;
    }
}
