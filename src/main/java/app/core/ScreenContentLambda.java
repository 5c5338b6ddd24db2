/*
 * Composable content bound to a ToastState: kind 0 runs the shared CONTENT_BLOCK with that state,
 * and any other kind shows the toast's message as text. Both kinds skip their body through
 * skipToGroupEnd when shouldExecute returns false.
 */
package app.core;

import kotlin.Unit;
public final class ScreenContentLambda implements ComposableFunction2 {

    public final int kind;

    public final ToastState owner;

    /**
     * Both branches store the same owner, so kind only changes what invoke does.
     */
    public ScreenContentLambda(ToastState titledItem, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.owner = titledItem;
                return;
            default:
                ComposableBlock block = ScreenSingletons.CONTENT_BLOCK;
                this.owner = titledItem;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // The second argument is the changed-flags number, and its low two bits feed
                // shouldExecute.
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    ComposableBlock block = ScreenSingletons.CONTENT_BLOCK;
                    block.invoke(this.owner, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Only the message and the composer are supplied; the other arguments are left
                    // null, zero or false.
                    TextComposable.render(this.owner.visuals.message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
