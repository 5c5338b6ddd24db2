package app.core;

import kotlin.jvm.functions.Function1;

/** Stands in for Compose material3's Switch under a renamed name; see SwitchComposable. */
public final class SwitchControl {
    private SwitchControl() {
    }

    public static void show(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors, Composer composer, int changed, int defaults) {
        SwitchComposable.emit(WidgetSpec.SWITCH, checked, onCheckedChange, (defaults & 4) != 0 ? null : modifier, (defaults & 16) != 0 || enabled, composer);
    }
}
