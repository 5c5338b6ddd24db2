package app.core;

import kotlin.Unit;

/** Stands in for material3 Surface's inner content lambda: the surface box (colour, shape, border) with the content inside, emitted as the stand-in surface node. */
public final class SurfaceContent implements ComposableFunction2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final float elevation;
    public final BorderStroke border;
    public final float shadowElevation;
    public final ComposableFunction2 content;

    public SurfaceContent(Modifier modifier, Shape shape, long color, float elevation, BorderStroke border, float shadowElevation, ComposableFunction2 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Both elevation and shadowElevation are ignored here, so no shadow is drawn, unlike
            // material3's Surface, which draws one from shadowElevation.
            SurfaceKt.emit(null, modifier, shape, color, border, content, true, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
