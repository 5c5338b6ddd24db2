package app.core;

import kotlin.Result;

/**
 * Stands in for kotlin.Result's exceptionOrNull under a renamed holder. The real member is
 * exceptionOrNull-impl, a name Java can't call, so this reads the real Result.Failure's
 * exception the way that member does.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }
}
