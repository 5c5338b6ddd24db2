package app.core;

/** A value loaded once off the main thread (SuspendTask2 kind 5; the text classifier cache ClassifierRefreshCoroutine.kt calls ClassifierManager): what to load it from, how, and the result once loaded. */
public final class CachedResult {
    public final Object source;
    public final Object options;
    public volatile Object result;
    /** Guards reuse or creation of the loaded value (the text classifier, ClassifierRefreshCoroutine.kt). */
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    public CachedResult(Object source, Object options) {
        this.source = source;
        this.options = options;
    }

    /** The loaded value as the text classifier it is for a ClassifierManager (null before loading). */
    public android.view.textclassifier.TextClassifier getClassifier() {
        return (android.view.textclassifier.TextClassifier) result;
    }
}
