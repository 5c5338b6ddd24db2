/*
 * Holds the arguments of a PanelRenderer.render call so the call can be replayed with whatever
 * Composer invoke receives. Every stored field is forwarded unchanged except flagsA, which first
 * has its lowest bit set and then goes through NodeUtils.updateChangedFlags.
 */
package app.core;

import kotlin.Unit;

public final class ComposableInvoker2 implements ComposableFunction2 {

    public final boolean enabled;
    public final Action provider;
    public final Modifier modifier;
    public final boolean visible;
    public final ViewState state;
    public final int flagsA;
    public final int flagsB;

    public ComposableInvoker2(boolean enabled, Action provider, Modifier modifier, boolean visible, ViewState state, int flagsA, int flagsB) {
        this.enabled = enabled;
        this.provider = provider;
        this.modifier = modifier;
        this.visible = visible;
        this.state = state;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be a non-null Integer; its value is never read.
        Composer $composer = (Composer) composer;
        ((Integer) changed).getClass();
        // OR-ing in 1 forces bit 0 before the flags are rewritten. For example, flagsA 0b110
        // becomes 0b111.
        int updatedFlags = NodeUtils.updateChangedFlags(this.flagsA | 1);
        PanelRenderer.render(this.enabled, this.provider, this.modifier, this.visible, this.state, $composer, updatedFlags, this.flagsB);
        return Unit.INSTANCE;
    }
}
