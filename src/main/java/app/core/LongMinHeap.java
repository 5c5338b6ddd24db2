/*
 * Binary min-heap of long keys that hands out stable integer handles. keys and indices are
 * parallel arrays ordered by heap position, holding each key and its handle. heap maps each live
 * handle to its current position; for unused handles it holds the next free handle, forming a free
 * list that starts at freeHead. swap keeps both directions of this mapping consistent, which
 * insert relies on while sifting.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class LongMinHeap {
    public int[] heap;
    public int size;
    public int freeHead;
    public long[] keys;
    public int[] indices;

    public final int insert(long key) {
        // keys and indices must be non-empty before the first insert, since growth only doubles
        // the current length.
        int size = this.size + 1;
        long[] oldKeys = this.keys;
        int length = oldKeys.length;
        if (size > length) {
            int i = length * 2;
            long[] newKeys = new long[i];
            int[] newIndices = new int[i];
            ArraysKt.copyInto(oldKeys, newKeys, 0, 0, oldKeys.length);
            ArraysKt.copyInto(this.indices, newIndices, 0, 0, this.indices.length);
            this.keys = newKeys;
            this.indices = newIndices;
        }
        int pos = this.size;
        this.size = pos + 1;
        int length2 = this.heap.length;
        if (this.freeHead >= length2) {
            int i2 = length2 * 2;
            int[] newHeap = new int[i2];
            // every free slot points to the next one
            for (int i3 = 0; i3 < i2; i3++) {
                newHeap[i3] = i3 + 1;
            }
            // Copying the old table over the front keeps live positions and the existing free
            // chain; only the added slots take the fresh links.
            ArraysKt.copyInto(this.heap, newHeap, 0, 0, this.heap.length);
            this.heap = newHeap;
        }
        int slot = this.freeHead;
        int[] slots = this.heap;
        this.freeHead = slots[slot];
        this.keys[pos] = key;
        this.indices[pos] = slot;
        slots[slot] = pos;
        // sift the new key up while it is smaller than its parent
        while (pos > 0) {
            // Equals (pos - 1) / 2; for example, position 4 has parent 1 and position 1 has parent
            // 0.
            int parent = (((pos + 1) >> 1) - 1) + 0;
            // An equal parent key also stops the climb, so equal keys are never swapped.
            if (Intrinsics.compare(this.keys[parent - 0], key) <= 0) {
                return slot;
            }
            swap(parent, pos);
            pos = parent;
        }
        return slot;
    }

    public final void swap(int i, int i2) {
        int i3 = i - 0;
        int i4 = i2 - 0;
        long[] keys = this.keys;
        int[] indices = this.indices;
        int[] heap = this.heap;
        long j = keys[i3];
        keys[i3] = keys[i4];
        keys[i4] = j;
        int i5 = indices[i3];
        indices[i3] = indices[i4];
        indices[i4] = i5;
        // After the exchange, each handle's heap entry points at its new position; i5 is the
        // handle that moved from i3 to i4.
        heap[indices[i3]] = i3;
        heap[i5] = i4;
    }
}
