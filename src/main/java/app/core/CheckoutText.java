/*
 * Re-runs showCountryFlag with the captured text, balance and two flag words. The first flag word
 * gets its low bit set and is passed through updateChangedFlags; the second is passed unchanged.
 */
package app.core;

import kotlin.Unit;
public final class CheckoutText implements ComposableFunction2 {
    public final String $text;
    public final int $$dirty;
    public final int $$dirty1;
    public final float $balance;

    public CheckoutText(String text, float balance, int dirty, int dirty1) {
        this.$text = text;
        this.$balance = balance;
        this.$$dirty = dirty;
        this.$$dirty1 = dirty1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = NodeUtils.updateChangedFlags(this.$$dirty | 1);
        AuthFlowKt.showCountryFlag(this.$text, this.$balance, composer, updatedFlags, this.$$dirty1);
        return Unit.INSTANCE;
    }
}
