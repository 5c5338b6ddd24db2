package app.core;

/** Stands in for kotlin.collections.builders.MapBuilder's storage as ItemIterator reads it: the first size slots of elements (keys) and values are live. */
public final class ItemList {
    public int size;
    public Object[] elements = new Object[0];
    // Null until a value is stored, as in MapBuilder.
    public Object[] values;
    public int modCount;
}
