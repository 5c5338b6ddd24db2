package app.core;

import kotlin.Unit;

/**
 * A no-argument lambda over the view model; kind picks the body. Kind 7: the confirm button of a
 * forward proxy's delete prompt (ComposeLambda kind 6): the view model deletes the proxy and the
 * prompt (state, holding the proxy) closes.
 */
public final class ConfirmDeleteProxy implements Callback {
    public final AccountRepository repository;
    public final Object item;
    public final MutableState state;
    public final int kind;

    public ConfirmDeleteProxy(AccountRepository repository, Object item, MutableState state, int kind) {
        this.repository = repository;
        this.item = item;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                this.state.setValue(null);
                this.repository.deleteForwardProxy((Socks5ProxyItem) this.item);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ConfirmDeleteProxy kind " + this.kind);
        }
    }
}
