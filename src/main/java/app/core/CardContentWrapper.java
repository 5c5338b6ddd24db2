/*
 * Captures the full argument list of a PopupSurface call so that it can be replayed later as a
 * two-argument composable function that needs only a composer.
 */
package app.core;

import kotlin.Unit;
public final class CardContentWrapper implements ComposableFunction2 {
    public final SurfaceTheme theme;
    public final Modifier modifier;
    public final Shape colors;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long shadowColor;
    public final long tint;
    /**
     * These are the change bits from the original call; invoke sets the lowest bit before
     * forwarding them.
     */
    public final int line;
    public CardContentWrapper(
            SurfaceTheme theme,
            Modifier modifier,
            Shape colors,
            long containerColor,
            long contentColor,
            long borderColor,
            long shadowColor,
            long tint,
            int line) {
        this.theme = theme;
        this.modifier = modifier;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.tint = tint;
        this.line = line;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = NodeUtils.updateChangedFlags(this.line | 1);
        AppUtilsKt.PopupSurface(
                this.theme,
                this.modifier,
                this.colors,
                this.containerColor,
                this.contentColor,
                this.borderColor,
                this.shadowColor,
                this.tint,
                composer,
                flags
        );
        return Unit.INSTANCE;
    }
}
