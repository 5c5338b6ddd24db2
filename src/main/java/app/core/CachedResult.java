package app.core;

/** A value loaded once off the main thread (SuspendTask2 kind 5): what to load it from, how, and the result once loaded. */
public final class CachedResult {
    public final Object source;
    public final Object options;
    public volatile Object result;

    public CachedResult(Object source, Object options) {
        this.source = source;
        this.options = options;
    }
}
