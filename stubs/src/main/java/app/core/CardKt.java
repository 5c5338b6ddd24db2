package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose material3's Card, and (the eight-argument form) DropdownMenuItem(text, onClick, ...); see SurfaceKt. */
public final class CardKt {
    private CardKt() {
    }

    public static void Card(Modifier modifier, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        SurfaceKt.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** DropdownMenuItem(text, onClick, modifier, enabled, leadingIcon, trailingIcon): a clickable row showing its text. */
    public static void Card(Object text, Function0 onClick, Modifier modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Composer composer, int changed) {
        Buttons.emit(onClick, ModifierSpec.fillWidth(modifier, 1.0f), true, RoundedShape.RECTANGLE, null, null, (kotlin.jvm.functions.Function3) (scope, c, f) -> {
            NodeEmitter.content(leadingIcon, (Composer) c);
            NodeEmitter.content(text, (Composer) c);
            NodeEmitter.content(trailingIcon, (Composer) c);
            return kotlin.Unit.INSTANCE;
        }, composer, Buttons.TEXT);
    }
}
