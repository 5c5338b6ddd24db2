package app.core;

import android.os.Looper;

/** Stands in for Compose runtime's MainThreadId: the main looper's thread id, or -1 where there is no main looper. */
public final class MainThread {
    public static final long id = mainThreadId();

    private MainThread() {
    }

    private static long mainThreadId() {
        try {
            return Looper.getMainLooper().getThread().getId();
        } catch (RuntimeException e) {
            return -1L;
        }
    }
}
