package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose material3's OutlinedButton (render) and Button (renderFilled) under a renamed name; see Buttons. */
public final class ActionButton {
    private ActionButton() {
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    public static void render(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        Buttons.emit(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, border, content, composer, Buttons.OUTLINED);
    }

    public static void renderFilled(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        Buttons.emit(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, border, content, composer, Buttons.FILLED);
    }
}
