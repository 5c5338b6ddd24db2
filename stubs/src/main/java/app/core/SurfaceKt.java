package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose material3's Surface and Card (and their clickable forms): a node with the
 * container colour, shape and border as its background, its content inside. Surface content has
 * no receiver, Card content a ColumnScope one.
 */
public final class SurfaceKt {
    private SurfaceKt() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content); defaults mask bit 1 modifier, 2 shape. */
    public static void Surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        emit(null, (defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 ? RoundedShape.RECTANGLE : shape, (defaults & 4) != 0 ? ColorValue2.UNSPECIFIED : color, border, content, true, composer);
    }

    /** The one implementation; onClick makes it clickable. */
    public static void emit(Object onClick, Modifier modifier, Object shape, long color, Object border, Object content, boolean enabled, Composer composer) {
        WidgetSpec spec = new WidgetSpec(WidgetSpec.SURFACE);
        spec.onClick = NodeEmitter.callback(onClick);
        spec.enabled = enabled;
        spec.shape = shape;
        spec.background = color;
        Modifier full = modifier;
        if (border instanceof BorderStroke) {
            full = ModifierSpec.border(modifier, ((BorderStroke) border).width, ((BorderStroke) border).color, shape);
        }
        NodeEmitter.node(composer, 1018, spec, full, () -> NodeEmitter.content(content, ScopeInstance.INSTANCE, composer));
    }

    /** Card(modifier, shape, colors, elevation, border, content); defaults mask bit 1 modifier, 2 shape, 4 colors. */
    public static void card(Modifier modifier, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        long color = colors instanceof ButtonColors ? ((ButtonColors) colors).containerColor : ColorValue2.UNSPECIFIED;
        emit(null, (defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 || shape == null ? RoundedShape.of(12.0f) : shape, color, border, content, true, composer);
    }

    /** A clickable Card/Surface: onClick, modifier, enabled, shape, colour, border, content. */
    public static void clickable(Function0 onClick, Modifier modifier, boolean enabled, Object shape, long color, Object border, Object content, Composer composer) {
        emit(onClick, modifier, shape, color, border, content, enabled, composer);
    }
}
