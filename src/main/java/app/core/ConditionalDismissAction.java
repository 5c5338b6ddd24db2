/*
 * Runs one of two dismiss steps chosen by kind, and only when enabled is true: kind 0 emits Unit
 * on the target's event channel, and any other kind dismisses the target as a DismissibleSheet.
 * The target must have the type its kind expects, or the cast throws ClassCastException. Unit is
 * returned whether or not anything ran.
 */
package app.core;

import kotlin.Unit;
public final class ConditionalDismissAction implements Callback {

    public final int kind;

    public final boolean enabled;

    public final Object target;

    public ConditionalDismissAction(int i, Object obj, boolean z) {
        this.kind = i;
        this.enabled = z;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        boolean z = this.enabled;
        switch (i) {
            case 0:
                DismissTarget dismissTarget = (DismissTarget) obj;
                if (z) {
                    // A target without a channel is skipped without error; tryEmit does not
                    // suspend, and its result is not checked.
                    EventChannel handle = dismissTarget.getChannel();
                    if (handle != null) {
                        ((EventFlow) handle).tryEmit(unit);
                    }
                }
                return unit;
            default:
                DismissibleSheet sheet = (DismissibleSheet) obj;
                if (z) {
                    DismissibleSheet.dismiss(sheet);
                }
                return unit;
        }
    }
}
