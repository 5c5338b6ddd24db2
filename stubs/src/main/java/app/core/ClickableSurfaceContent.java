package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stands in for material3's clickable Surface inner content lambda: the surface box made clickable, emitted as the stand-in surface node. */
public final class ClickableSurfaceContent implements ComposableFunction2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final float elevation;
    public final BorderStroke border;
    public final PointerState interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final float tonalElevation;
    public final ComposableFunction2 content;

    public ClickableSurfaceContent(Modifier modifier, Shape shape, long color, float elevation, BorderStroke border, PointerState interactionSource, boolean enabled, Function0 onClick, float tonalElevation, ComposableFunction2 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.tonalElevation = tonalElevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Unlike material3's clickable Surface, which uses elevation, tonal elevation and the
            // interaction source, this stub passes none of elevation, tonalElevation or
            // interactionSource on.
            SurfaceKt.emit(onClick, modifier, shape, color, border, content, enabled, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
