package app.core;

import kotlin.sequences.Sequence;

/** Stands in for kotlin.sequences.Sequence under a renamed name. */
public interface ItemSequence extends Sequence {
}
