package app.core;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stands in for kotlin.sequences.SequencesKt under a renamed holder: hands each call on to the real class. */
public final class SequenceTools {
    private SequenceTools() {
    }

    public static <T> Sequence<T> take(Sequence<? extends T> sequence, int n) {
        return (Sequence<T>) SequencesKt.take(sequence, n);
    }
}
