/*
 * A dh0 whose d runs ThrowingAction.call and always ends by throwing. It throws the action's own
 * Throwable, or a ThrowingException if call returns normally.
 */
package app.core;

public final class ThrowingTask extends dh0 {
    public final ThrowingAction action;

    public ThrowingTask(ThrowingAction throwingAction) {
        this.action = throwingAction;
    }

    @Override
    public final void d() {
        try {
            this.action.call();
            // This ThrowingException is caught by the catch below and rethrown unchanged.
            throw new ThrowingException();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The unchecked generic cast rethrows any Throwable, checked ones included, without declaring
     * it. The RuntimeException return type is never actually produced.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
