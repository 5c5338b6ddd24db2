/*
 * Composable callback that draws a childless box, passing the two stored offsets to
 * paddingAbsoluteSymmetric. When composer.Q returns false it emits nothing and calls T instead.
 */
package app.core;

import app.core.kq;
import kotlin.Unit;

public final class DividerLambda implements ComposableFunction2 {
    public final float startX;
    public final float endX;

    public DividerLambda(float startX, float endX) {
        this.startX = startX;
        this.endX = endX;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kq composer = (kq) p1;
        int intValue = ((Number) p2).intValue();
        // For flags 2, Q receives 0 and false; for flags 3 it receives 1 and true.
        if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
            float startX = this.startX;
            float endX = this.endX;
            ContentScaleHelper.box(ModifierExtensionsKt.paddingAbsoluteSymmetric(ModifierCompanion.INSTANCE, startX, endX), composer, 0);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
