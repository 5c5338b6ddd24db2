/*
 * Tracks one claim per owner in a_3. a succeeds only while a_3 is null and then stores cx0.y. b
 * clears it and returns ku.a_3.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class iu1 extends o0 {
    public final AtomicReference a_3 = new AtomicReference<>(null);

    @Override
    public final boolean a(n0 owner) {
        MutableStateFlow flow = (MutableStateFlow) owner;
        AtomicReference state = this.a_3;
        if (state.get() != null) {
            return false;
        }
        // A second a before b returns false, because the reference is no longer null.
        state.set(cx0.y);
        return true;
    }

    @Override
    public final Continuation[] b(n0 owner) {
        MutableStateFlow flow = (MutableStateFlow) owner;
        this.a_3.set(null);
        return ku.a_3;
    }
}
