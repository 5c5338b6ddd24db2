/*
 * ItemSequence wrapper that allows only one traversal of the wrapped sequence.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements ItemSequence {

    public final AtomicReference pending;

    public OnceSequence(ItemSequence sequence) {
        this.pending = new AtomicReference(sequence);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet(null) hands the sequence to exactly one caller, even under concurrent calls;
        // every later call throws IllegalStateException.
        ItemSequence sequence = (ItemSequence) this.pending.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        ThrowHelper.throwIllegalState("This sequence can be consumed only once.");
        // Not reached, because throwIllegalState always throws.
        return null;
    }
}
