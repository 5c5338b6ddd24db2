/*
 * Adapts a two-argument callback, a composer plus an Integer of flags, to one of five composable
 * calls, chosen by kind and fed with the stored target and argument. Kinds 0, 1 and 3 and the
 * default branch each cast the target to the type their call needs and pass it on with derived
 * flags. Kind 2 looks up an entry by index and calls into it. Every branch returns Unit.INSTANCE.
 */
package app.core;

import app.core.ap;
import app.core.b70;
import app.core.ef0;
import app.core.jz0;
import app.core.kq;
import app.core.pk0;
import app.core.q70;
import app.core.sf0;
import kotlin.Unit;

public final class ComposeBlockLambda2 implements q70 {
    /**
     * Selects the branch in h: 0 through 3 are handled explicitly, and any other value takes the
     * default branch, which expects a String target.
     */
    public final int kind;

    public final Object target;

    /**
     * In kinds 1, 3 and the default branch this is ORed with 1 before sf0.N. In kind 0 it is
     * passed through unchanged after the flags. In kind 2 it is an index into the holder's
     * entries.
     */
    public final int argument;

    public ComposeBlockLambda2(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.argument = i;
    }

    /**
     * Always builds kind 0; the middle int is ignored, and only i2 is kept as the argument.
     */
    public ComposeBlockLambda2(
            jz0 modifier, int i, int i2) {
        this.kind = 0;
        this.target = modifier;
        this.argument = i2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    jz0 modifier = (jz0) this.target;
                    kq composer = (kq) obj;
                    ((Integer) obj2).getClass();
                    // Kind 0 derives its flags from the constant 1 rather than from argument,
                    // because argument goes to showSpinner as a separate parameter.
                    int iUpdateChangedFlags = sf0.N(1);
                    LoadingIndicators.showSpinner(
                            modifier, composer, iUpdateChangedFlags, this.argument);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    b70 clickHandler = (b70) this.target;
                    kq composer2 = (kq) obj;
                    ((Integer) obj2).getClass();
                    int iUpdateChangedFlags2 =
                            sf0.N(this.argument | 1);
                    Launcher.launch(clickHandler, composer2, iUpdateChangedFlags2);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    pk0 holder = (pk0) this.target;
                    kq composer3 = (kq) obj;
                    int iIntValue = (Integer) obj2;
                    // Q gets bit 0 of the flags and whether the low two bits differ from 2. For
                    // example, flags 3 give (1, true) and flags 2 give (0, false).
                    if (composer3.Q(iIntValue & 1, (iIntValue & 3) != 2)) {
                        // The entry is found by the absolute index. Subtracting its a_3 gives the
                        // index within that entry: argument 7 with a_3 of 5 passes 2 to l.
                        ef0 entryAt = holder.b.a.b(this.argument);
                        int i = this.argument - entryAt.a_3;
                        ((ap) entryAt.c.i).l(holder.c, i, composer3, 0);
                    } else {
                        // When Q returns false, T is called instead and no entry is looked up.
                        composer3.T();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    NativeUiState uiState = (NativeUiState) this.target;
                    kq composer4 = (kq) obj;
                    ((Integer) obj2).intValue();
                    int iUpdateChangedFlags3 =
                            sf0.N(this.argument | 1);
                    AuthFlowKt.ExpiryCountdown(
                            uiState, composer4, iUpdateChangedFlags3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String label = (String) this.target;
                    kq composer5 = (kq) obj;
                    ((Integer) obj2).getClass();
                    int iUpdateChangedFlags4 =
                            sf0.N(this.argument | 1);
                    AuthFlowKt.showLabel2(label, composer5, iUpdateChangedFlags4);
                    return Unit.INSTANCE;
                }
        }
    }
}
