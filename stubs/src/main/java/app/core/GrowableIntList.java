package app.core;

import java.util.Arrays;

/** Stands in for androidx.collection's MutableIntList: a growable int array; size may be set back to 0 to clear it. */
public final class GrowableIntList {
    public int[] content = new int[16];
    public int size;

    public void add(int value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }
}
