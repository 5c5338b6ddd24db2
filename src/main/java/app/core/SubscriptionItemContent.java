package app.core;

import java.util.List;

/** A subscription rule in the rules list (kind 1; items' content): its value, how it matches and where it sends traffic. Read only. */
public final class SubscriptionItemContent implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final List items;

    public SubscriptionItemContent(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        RuleEntry rule = (RuleEntry) items.get(((Number) indexArg).intValue());
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        ScreenBlocks.column(CoroutineScopes.padding(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 12.0F, 6.0F), 2.0F, Alignments.START, c, () -> {
            ScreenBlocks.text(rule.value, theme.bodyStyle, colors.textPrimary, null, c);
            ScreenBlocks.text(rule.matchType.value + " → " + rule.outbound.value, theme.captionStyle, c);
        });
        return kotlin.Unit.INSTANCE;
    }
}
