package app.core;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Stands in for kotlinx.coroutines.sync.SemaphoreKt under a renamed name (the owner SegmentFactory
 * names). a_3 is its SEGMENT_SIZE, read from the same system property through the real systemProp.
 */
public final class pp1 {
    public static final int a_3 = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);

    private pp1() {
    }
}
