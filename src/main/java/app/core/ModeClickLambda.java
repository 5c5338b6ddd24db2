package app.core;

import kotlin.Unit;

/** The press on a traffic-mode option (ComposeLambda kind 11): kind 1 selects Rule (smart), kind 2 Global. */
public final class ModeClickLambda implements Callback {
    public final Action onModeSelected;
    public final int kind;

    public ModeClickLambda(Action onModeSelected, int kind) {
        this.onModeSelected = onModeSelected;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onModeSelected.invoke(this.kind == 1 ? ProxyMode.Rule : ProxyMode.Global);
        return Unit.INSTANCE;
    }
}
