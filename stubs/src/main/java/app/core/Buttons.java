package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose material3's buttons (Button, TextButton, OutlinedButton, IconButton) as
 * R8 kept their parameters. The defaults mask uses upstream positions: bit 2 (value 4) is
 * enabled, so an enabled left out means true. A button is a clickable row holding its content;
 * NodeViews lets a press on its text press the button.
 */
public final class Buttons {
    public static final int FILLED = 0;
    public static final int TEXT = 1;
    public static final int OUTLINED = 2;
    public static final int ICON = 3;

    private Buttons() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        emit(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, border, content, composer, FILLED);
    }

    /** Button(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        emit(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, null, content, composer, FILLED);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        emit(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, null, content, composer, TEXT);
    }

    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        emit(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, null, content, composer, TEXT);
    }

    /** The one implementation: a clickable row node, its content inside. */
    public static void emit(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Object content, Composer composer, int style) {
        WidgetSpec spec = new WidgetSpec(WidgetSpec.BUTTON);
        spec.onClick = NodeEmitter.callback(onClick);
        spec.enabled = enabled;
        spec.shape = shape != null ? shape : RoundedShape.CIRCLE;
        if (colors instanceof ButtonColors) {
            ButtonColors buttonColors = (ButtonColors) colors;
            spec.background = enabled ? buttonColors.containerColor : buttonColors.disabledContainerColor;
        } else if (style == FILLED) {
            spec.background = ColorValue2.colorOf(enabled ? 0xFF6750A4L : 0x1F1C1B1FL);
        }
        Modifier full = modifier;
        if (border instanceof BorderStroke) {
            full = ModifierSpec.border(modifier, ((BorderStroke) border).width, ((BorderStroke) border).color, spec.shape);
        } else if (style == OUTLINED) {
            full = ModifierSpec.border(modifier, 1.0f, ColorValue2.colorOf(0xFF79747EL), spec.shape);
        }
        NodeEmitter.node(composer, 1013, spec, full, () -> NodeEmitter.content(content, ScopeInstance.INSTANCE, composer));
    }
}
