package app.core;

import kotlin.coroutines.Continuation;

/** Stands in for Compose UI's NestedScrollConnection's suspend fling callback under an obfuscated name (s: two packed Velocity values). */
public interface m51 {
    Object s(long first, long second, Continuation continuation);
}
