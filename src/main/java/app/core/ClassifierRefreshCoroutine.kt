package app.core

import android.view.textclassifier.TextClassifier
import app.core.CachedResult as ClassifierManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

internal suspend fun refreshClassifier(
    manager: ClassifierManager,
    tab: suspend (TextClassifier) -> Any?
): Any? {
    val mutex = manager.mutex
    mutex.lock()
    val classifier: TextClassifier
    try {
        val current = manager.classifier
        classifier = if (current != null && !current.isDestroyed) {
            current
        } else {
            // No usable classifier: create one within a short time limit
            ThrowHelper.toTextClassifier(
                withTimeout(
                    300L,
                    SuspendTask2(manager, null, 5) as suspend CoroutineScope.() -> Any?
                )
            )
        }
    } finally {
        // The lock covers only reuse or creation; it is released before the 200 ms action, so
        // other callers don't wait on it.
        mutex.unlock(null)
    }
    return withTimeout(200L, ClassifierAction(classifier, tab, null, 20))
}

/** The action refreshClassifier runs under its time limit (classifier, action, no continuation, kind): the action on the classifier. */
internal class ClassifierAction(
    private val classifier: TextClassifier,
    private val tab: suspend (TextClassifier) -> Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = tab(classifier)
}
