/*
 * Gates a callback on a stored boolean. When invoked, mode 0 runs the callback only if the
 * condition is true, and any other mode runs it only if the condition is false. Both paths return
 * Unit.
 */
package app.core;

import kotlin.Unit;
public final class ConditionalAction implements Callback {
    public final int mode;
    public final boolean condition;
    public final Callback action;

    public ConditionalAction(boolean z, Callback callback, int i) {
        this.mode = i;
        this.condition = z;
        this.action = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Callback callback = this.action;
        boolean z = this.condition;
        switch (mode) {
            case 0:
                if (z) {
                    callback.invoke();
                }
                return unit;
            default:
                if (!z) {
                    callback.invoke();
                }
                return unit;
        }
    }
}
