package app.core;

public final class ContentLambda implements ComposableFunction3 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SurfaceTheme itemScope = (SurfaceTheme) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Change bits for itemScope are computed only when the caller left bits 1-2 unset: 4 means
        // changed, 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(itemScope) ? 4 : 2;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // Only bits 1-3, the ones describing itemScope, are passed on.
            AppUtilsKt.PopupSurface(itemScope, null, null, 0L, 0L, 0L, 0L, 0L, composer, intValue & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
