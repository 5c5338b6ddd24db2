/*
 * Composes one of two small proxy editor pieces, picked by the kind the chosen constructor sets: 0
 * for the enable card, 1 for the save button label. Both read a Boolean from the shared state
 * field. The card also writes that value back through its switch, while the label only reads it.
 */
package app.core;

/**
 * Two pieces of the proxy editor under one name. (enabled, proxy): the "use this proxy" card, its
 * text and a switch over enabled. (proxy, saving): the save button's label ("保存中…" while
 * saving, "添加" for a new proxy, else "保存").
 */
public final class ProxyCardContent implements ComposableFunction3 {
    /**
     * The constructor overload fixes kind; callers do not pass it. The (enabled, proxy) order sets
     * 0 and the (proxy, saving) order sets 1, so the argument order alone decides which piece is
     * drawn.
     */
    public final int kind;
    public final MutableState state;
    public final Socks5ProxyItem proxy;

    public ProxyCardContent(MutableState enabled, Socks5ProxyItem proxy) {
        this.kind = 0;
        this.state = enabled;
        this.proxy = proxy;
    }

    public ProxyCardContent(Socks5ProxyItem proxy, MutableState saving) {
        this.kind = 1;
        this.state = saving;
        this.proxy = proxy;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If shouldExecute refuses, skipToGroupEnd is called and nothing below runs, so the piece
        // keeps what it drew before.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        AppColors colors = AppTheme.colors();
        AppTheme theme = AppTheme.of(colors.dark);
        MutableState state = this.state;
        // Boolean.TRUE.equals treats a null or non-Boolean state value as false, so an unset flag
        // shows the switch off and the normal save label.
        boolean on = Boolean.TRUE.equals(state.getValue());
        if (kind == 1) {
            // Saving wins over the new or existing choice, so even for a new proxy the label reads
            // saving while the flag is on. A null proxy means none exists yet.
            String label = on ? "保存中…" : proxy == null ? "添加" : "保存";
            TextComposable.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }
        // The switch writes straight into the state it was read from, so the next composition sees
        // the new value. Nothing is saved here.
        kotlin.jvm.functions.Function1 onChange = value -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        ScreenBlocks.row(CoroutineScopes.padding(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 14.0F, 10.0F),
                new SpacedArrangement(12.0F, null), composer, () -> {
                    ScreenBlocks.column(new WeightModifier(1.0F, true), 2.0F, Alignments.START, composer, () -> {
                        ScreenBlocks.text("启用此代理", theme.bodyStyle, colors.textPrimary, null, composer);
                        ScreenBlocks.text("保存后作为前置代理，VPN 经它连接节点", theme.captionStyle, composer);
                    });
                    SwitchComposable.toggle(on, onChange, null, true, null, composer, 0, 0);
                });
        return kotlin.Unit.INSTANCE;
    }
}
