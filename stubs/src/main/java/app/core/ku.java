package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;

/** Stands in for a merged holder of library constants; here a_3, the real EMPTY_RESUMES of kotlinx's shared flows. */
public final class ku {
    public static final Continuation[] a_3 = AbstractSharedFlowKt.EMPTY_RESUMES;

    private ku() {
    }
}
