package app.core;

/**
 * Stands in for kotlin.coroutines.ContinuationInterceptor under a renamed name: the element that
 * ContextHolder finds under AppHelper.INTERCEPTOR_KEY. No member is called through this name.
 */
public interface ContinuationDispatcher extends ContextElement {
}
