package app.core;

import java.util.NoSuchElementException;

/**
 * Stands in for kotlinx.collections.immutable's TrieIterator: iterates the leaves of a persistent
 * vector's trie (32-way nodes; height 1 means the root holds the elements). offset is the number
 * of elements in the trie, where the vector's tail begins.
 */
public final class TrieIterator extends PersistentVectorBase {
    public final int offset;
    private final Object[] leaves;

    public TrieIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.offset = size;
        this.leaves = new Object[size];
        collect(root, height, new int[1]);
    }

    private void collect(Object[] node, int height, int[] filled) {
        for (int i = 0; i < node.length && filled[0] < leaves.length; i++) {
            if (height == 1) {
                leaves[filled[0]++] = node[i];
            } else if (node[i] != null) {
                collect((Object[]) node[i], height - 1, filled);
            }
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return leaves[index++];
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return leaves[--index];
    }
}
