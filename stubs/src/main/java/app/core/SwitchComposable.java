package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose material3's Switch(checked, onCheckedChange, modifier, enabled, colors)
 * as R8 kept it (defaults mask: bit 4 modifier, bit 16 enabled). NodeViews shows it as an Android
 * Switch whose change calls onCheckedChange.
 */
public final class SwitchComposable {
    private SwitchComposable() {
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors, Composer composer, int changed, int defaults) {
        emit(WidgetSpec.SWITCH, checked, onCheckedChange, (defaults & 4) != 0 ? null : modifier, (defaults & 16) != 0 || enabled, composer);
    }

    public static void emit(int kind, boolean checked, Object onCheckedChange, Modifier modifier, boolean enabled, Composer composer) {
        WidgetSpec spec = new WidgetSpec(kind);
        spec.checked = checked;
        spec.onValueChange = onCheckedChange;
        spec.enabled = enabled && onCheckedChange != null;
        NodeEmitter.node(composer, 1014, spec, modifier, null);
    }
}
