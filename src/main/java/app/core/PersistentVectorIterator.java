/*
 * A list iterator over a persistent vector whose elements sit in a trie of 32-element leaves
 * followed by a separate tail array. It walks the trie through a TrieIterator and then continues
 * into the tail, keeping one shared index for both parts.
 */
package app.core;

public final class PersistentVectorIterator extends PersistentVectorBase {
    public final Object[] tail;
    public final TrieIterator trieIterator;

    public PersistentVectorIterator(Object[] buffer, Object[] tail, int index, int size, int trieHeight) {
        super(index, size);
        this.tail = tail;
        int lastIndex = size - 1;
        // trieSize is the index where the tail begins, found by rounding (size - 1) down to a
        // multiple of 32; for example, size 70 gives 64, so elements 64 to 69 are in the tail.
        int trieSize = lastIndex & (-32);
        // A start index past the trie is clamped to trieSize, so the trie iterator sits at its end
        // and navigation continues in the tail.
        this.trieIterator = new TrieIterator(buffer, index > trieSize ? trieSize : index, trieSize, trieHeight);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        if (this.trieIterator.hasNext()) {
            this.index++;
            return this.trieIterator.next();
        } else {
            Object[] tailBuffer = this.tail;
            int current = this.index;
            this.index = current + 1;
            // Subtracting the trie iterator's offset turns the vector index into a tail slot, so
            // with an offset of 64, index 66 reads tail[2].
            return tailBuffer[current - this.trieIterator.offset];
        }
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        int current = this.index;
        int offset = this.trieIterator.offset;
        // An index at or below the offset means the previous element still lies in the trie, so
        // the trie iterator steps back instead of the tail.
        if (current <= offset) {
            this.index = current - 1;
            return this.trieIterator.previous();
        }
        int index = current - 1;
        this.index = index;
        return this.tail[index - offset];
    }
}
