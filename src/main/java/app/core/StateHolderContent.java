package app.core;

import kotlin.Unit;

/**
 * An input row bound to a state (ComposeLambda kind 0 is its restart lambda): a field showing the
 * state's text, each change handed to onValueChange, and a confirm button running onDone.
 */
public final class StateHolderContent {
    private StateHolderContent() {
    }

    public static void Content(StateHolder state, Action onValueChange, Callback onDone, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1729137398);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Composer c = composer;
            Object value = state instanceof ReadableState ? ((ReadableState) state).getValue() : null;
            ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), new SpacedArrangement(8.0F, null), c, () -> {
                ScreenBlocks.box(new WeightModifier(1.0F, true), Alignments.TOP_START, c, () ->
                        ScreenBlocks.field(-1729137399, value != null ? String.valueOf(value) : "", onValueChange, "", 0, c));
                ScreenBlocks.button(-1729137400, "✓", onDone, true, false, null, c);
            });
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ComposeLambda(state, onValueChange, onDone, 0);
        }
    }
}
