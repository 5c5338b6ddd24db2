package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

/** Stands in for AndroidX helpers the renamed library code calls: Preconditions.checkNotNull and a process-wide id counter. */
public final class CoreUtils {
    private static final AtomicLong NEXT_ID = new AtomicLong();

    public static <T> T checkNotNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }

    /** A new id, unique in this process. */
    public static long nextId() {
        return NEXT_ID.incrementAndGet();
    }
}
