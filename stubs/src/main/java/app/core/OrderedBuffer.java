package app.core;

import java.util.ArrayList;

/** Stands in for a renamed growable buffer (androidx.collection style) that a kind-10 ApiClient keeps; nothing reads it yet. */
public final class OrderedBuffer extends ArrayList<Object> {
    public OrderedBuffer(int initialCapacity) {
        super(initialCapacity);
    }
}
