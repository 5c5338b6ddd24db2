package app.core

import android.view.textclassifier.TextClassifier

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
            BroadcastHelkpers.toClassifier(
                DelayUtil.runWithTimeout(
                    300L,
                    SuspendTask2(manager, null, 5)
                )
            )
        }
    } finally {
        // The lock covers only reuse or creation; it is released before the 200 ms action, so
        // other callers don't wait on it.
        mutex.unlock(null)
    }
    return DelayUtil.runWithTimeout(200L, ClassifierAction(classifier, tab, null, 20))
}
