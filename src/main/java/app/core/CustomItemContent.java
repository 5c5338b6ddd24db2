/*
 * Renders one row of the custom-rule list as a Compose item lambda: invoke reads the rule at the
 * given index from items and lays out a card with the rule's text and an enable switch on top and
 * four action buttons below. Every change goes through the shared AccountRepository or through the
 * editing and deleting states. The row keeps no state of its own, and busy and the index decide
 * which controls are enabled.
 */
package app.core;

import java.util.ArrayList;
import kotlin.text.StringsKt;

/**
 * A custom rule in the rules list (items' content: scope, index, composer, changed): its value,
 * how it matches and where it sends traffic, its remark; a switch turns it on or off; up / down
 * reorder it, edit puts it in editing (the editor opens), delete puts it in deleting (the prompt
 * opens). busy (a rule change running) disables the buttons.
 */
public final class CustomItemContent implements kotlin.jvm.functions.Function4 {
    public final ArrayList items;
    public final NativeUiState state;
    public final boolean busy;
    public final AccountRepository repository;
    public final MutableState editing;
    public final MutableState deleting;

    public CustomItemContent(ArrayList items, NativeUiState state, boolean busy, AccountRepository repository, MutableState editing, MutableState deleting) {
        this.items = items;
        this.state = state;
        this.busy = busy;
        this.repository = repository;
        this.editing = editing;
        this.deleting = deleting;
    }

    /** Where a rule sends traffic, as the lists say it. */
    static String outboundLabel(RuleOutbound outbound, boolean english) {
        // Proxy and Reject get their own labels; any other outbound falls to the default and reads
        // as direct.
        switch (outbound) {
            case Proxy:
                return english ? "Proxy" : "代理";
            case Reject:
                return english ? "Block" : "拦截";
            default:
                return english ? "Direct" : "直连";
        }
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        int index = ((Number) indexArg).intValue();
        RuleEntry rule = (RuleEntry) items.get(index);
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        boolean english = state.language == Language.English;
        // last disables the move-down button on the final row, just as index 0 disables move-up.
        boolean last = index == items.size() - 1;
        ScreenBlocks.card(-1840270000, null, null, c, () -> {
            ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), new SpacedArrangement(8.0F, null), c, () -> {
                ScreenBlocks.column(new WeightModifier(1.0F, true), 2.0F, Alignments.START, c, () -> {
                    // A disabled rule keeps its place in the list but draws its value in the muted
                    // color.
                    ScreenBlocks.text(rule.value, theme.bodyStyle, rule.disabled ? colors.muted : colors.textPrimary, null, c);
                    // For a disabled Reject rule in English this builds the match type's value, an
                    // arrow, "Block" and then " · off".
                    ScreenBlocks.text(rule.matchType.value + " → " + outboundLabel(rule.outbound, english)
                            + (rule.disabled ? (english ? " · off" : " · 已停用") : ""), theme.captionStyle, c);
                    // The remark line appears only when the remark is non-null and not blank, so a
                    // whitespace-only remark adds no line.
                    ScreenBlocks.optional(-1840270001, rule.remark != null && !StringsKt.isBlank(rule.remark), c, () ->
                            ScreenBlocks.text(rule.remark, theme.captionStyle, colors.muted, null, c));
                });
                kotlin.jvm.functions.Function1 onChange = on -> {
                    // The switch shows the enabled state, so its new value is inverted: switching
                    // on passes disabled = false.
                    repository.setCustomRuleDisabled(rule, !Boolean.TRUE.equals(on));
                    return kotlin.Unit.INSTANCE;
                };
                SwitchComposable.toggle(!rule.disabled, onChange, null, !busy, null, c, 0, 0);
            });
            ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), SpacedArrangement.End, c, () -> {
                Buttons.textButton(() -> {
                    // Moves the rule one place up (-1); the next button moves it one place down
                    // (+1).
                    repository.moveCustomRule(rule, -1);
                    return kotlin.Unit.INSTANCE;
                }, null, !busy && index > 0, null, null, null, new ComposableLambda(6), c, 0, 0);
                Buttons.textButton(() -> {
                    repository.moveCustomRule(rule, 1);
                    return kotlin.Unit.INSTANCE;
                }, null, !busy && !last, null, null, null, new ComposableLambda(7), c, 0, 0);
                Buttons.textButton(() -> {
                    editing.setValue(rule);
                    return kotlin.Unit.INSTANCE;
                }, null, !busy, null, null, null, new ComposableLambda(8), c, 0, 0);
                Buttons.textButton(() -> {
                    deleting.setValue(rule);
                    return kotlin.Unit.INSTANCE;
                }, null, !busy, null, null, null, new ComposableLambda(9), c, 0, 0);
            });
        });
        return kotlin.Unit.INSTANCE;
    }
}
