/*
 * Composes one text for the forward proxy row from the UI state. When the chain proxy is on, the
 * text is the name of a matching saved SOCKS5 proxy, else host:port; otherwise it is the
 * language's off text. It is coloured accent when on.
 */
package app.core;

/**
 * The forward-proxy row's trailing text (kind 0): the proxy in use when a forward proxy is on
 * (its name, else host:port), otherwise the "off" text.
 */
public final class ProxyToggleContent implements ComposableFunction2 {
    public final NativeUiState state;
    public final int kind;

    public ProxyToggleContent(NativeUiState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            NativeUiState state = this.state;
            AppScreenTexts texts = LocalizedStrings.getAppScreenTexts(state.language);
            ProxyConfig proxy = state.chainProxy;
            // A null chain proxy counts as off, the same as a disabled one.
            boolean on = proxy != null && proxy.enabled;
            String label = texts.toggleOffLabel;
            if (on) {
                label = proxy.host + ":" + proxy.port;
                if (state.socks5Proxies != null) {
                    // The loop does not stop at a match, so if several saved proxies match, the
                    // last one's name wins. A null list keeps host:port.
                    for (Object item : state.socks5Proxies) {
                        if (item instanceof Socks5ProxyItem && ((Socks5ProxyItem) item).matchesChainProxy(proxy)) {
                            label = ((Socks5ProxyItem) item).displayName();
                        }
                    }
                }
            }
            AppColors colors = AppTheme.colors();
            TextComposable.Text(label, null, on ? colors.accent : colors.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
