package app.core;

/**
 * Stands in for Compose material3's Icon(imageVector/painter, contentDescription, modifier, tint)
 * under all its names. Defaults mask: bit 4 modifier, bit 8 tint. NodeViews shows it as an
 * ImageView (a painter's drawable, an ImageVector's description).
 */
public final class IconComposable {
    private IconComposable() {
    }

    /**
     * An omitted tint becomes unspecified here, unlike material3's LocalContentColor default.
     */
    public static void icon(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        emit(icon, contentDescription, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 ? ColorValue2.UNSPECIFIED : tint, composer);
    }

    public static void vectorIcon(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        emit(icon, contentDescription, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 ? ColorValue2.UNSPECIFIED : tint, composer);
    }

    public static void Icon(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        emit(icon, contentDescription, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 ? ColorValue2.UNSPECIFIED : tint, composer);
    }

    public static void painterIcon(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        emit(painter, contentDescription, modifier, tint, composer);
    }

    /** The one implementation for icons and images. */
    public static void emit(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer) {
        WidgetSpec spec = new WidgetSpec(WidgetSpec.IMAGE);
        spec.painter = icon;
        spec.drawableRes = icon instanceof ResourcePainter ? ((ResourcePainter) icon).resId : 0;
        spec.text = contentDescription != null ? contentDescription : icon instanceof ImageVector ? ((ImageVector) icon).name : null;
        spec.color = tint == 0L ? ColorValue2.UNSPECIFIED : tint;
        // Material3 falls back to 24 dp only when the painter has no intrinsic size; this stub
        // always does unless the modifier holds an hr1 element.
        if (modifier == null || !(ModifierChain.elements(modifier).stream().anyMatch(e -> e instanceof hr1))) {
            // Material's default icon size.
            modifier = ModifierSpec.size(modifier, 24.0f, 24.0f);
        }
        NodeEmitter.node(composer, 1017, spec, modifier, null);
    }
}
