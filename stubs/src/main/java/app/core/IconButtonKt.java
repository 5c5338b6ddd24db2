package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose material3's IconButton(onClick, modifier, enabled, colors, shape, content); see Buttons. */
public final class IconButtonKt {
    private IconButtonKt() {
    }

    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object shape, Object content, Composer composer, int changed, int defaults) {
        Buttons.emit(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, null, content, composer, Buttons.ICON);
    }
}
