package app.core;

import android.os.Handler;
import android.os.Looper;

/** Stands in for androidx.profileinstaller's API 28 handler helper: an asynchronous Handler on the looper. */
public final class Computation {
    private Computation() {
    }

    public static Handler asyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
