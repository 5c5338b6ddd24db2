package app.core;

/**
 * Stands in for kotlinx.coroutines.CoroutineExceptionHandler in the decompiled ElementChain
 * contexts: an element keyed by KEY that handles an uncaught exception.
 */
public interface ExceptionHandler extends ContextElement {
    ContextKey KEY = new ContextKey();

    void handleException(ElementChain context, Throwable exception) throws Throwable;
}
