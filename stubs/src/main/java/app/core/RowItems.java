package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Stands in for two small app rows on Compose's Row/Text/RadioButton/IconButton: a removable item and a selectable option. */
public final class RowItems {
    private RowItems() {
    }

    /** Row { Text(text, weight 1); IconButton(onRemove) { Icon(Close) } }. */
    public static void removable(String text, Object onRemove, Composer composer) {
        NodeEmitter.node(composer, 1026, LayoutPolicy.row(SpacedArrangement.Start, Alignments.CENTER_VERTICALLY), ModifierSpec.fillWidth(null, 1.0f), () -> {
            TextComposable.emit(text, new WeightModifier(1.0f, true), ColorValue2.UNSPECIFIED, 0L, null, Integer.MAX_VALUE, null, composer, 0);
            Function3 icon = (scope, c, f) -> {
                IconComposable.emit(ProcessUtils.closeIcon(), "Remove", null, ColorValue2.UNSPECIFIED, (Composer) c);
                return Unit.INSTANCE;
            };
            Buttons.emit(onRemove, null, true, null, null, null, icon, composer, Buttons.ICON);
        });
    }

    /** Row(selectable) { RadioButton(selected); Text(text) }, the whole row pressing onClick. */
    public static void option(String text, boolean selected, Object onClick, Composer composer) {
        WidgetSpec radio = new WidgetSpec(WidgetSpec.RADIO);
        radio.checked = selected;
        radio.text = text;
        radio.onClick = onClick;
        NodeEmitter.node(composer, 1027, radio, ModifierSpec.fillWidth(null, 1.0f), null);
    }
}
