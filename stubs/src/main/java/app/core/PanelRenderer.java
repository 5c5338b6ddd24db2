package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for a Compose material3 toggle (checked, onCheckedChange, modifier, enabled, colors)
 * under a renamed name, whose restart lambda is ComposableInvoker2; drawn as SwitchComposable.
 */
public final class PanelRenderer {
    private PanelRenderer() {
    }

    public static void render(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors, Composer composer, int changed, int defaults) {
        SwitchComposable.toggle(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}
