package app.core;

/** Stands in for Compose UI text's TypefaceDirtyTrackerLinkedList: a resolved typeface (value, read at creation) linked to the one before. */
public final class TypefaceChain {
    public final Object value;
    public final Object next;

    public TypefaceChain(FontResult result, Object next) {
        this.value = result.value;
        this.next = next;
    }
}
