/*
 * Packs up to four arguments and a changed mask for a later call, then replays that call in h.
 * kind, set by the constructor used, picks which function receives the arguments, each cast back
 * to its type, together with the composer and a value from sf0.N. Four constructors fix kind at 1,
 * 2, 4 or 5. Every branch unboxes changedFlags and then discards it, so a null there throws.
 */
package app.core;

import app.core.ap;
import app.core.b70;
import app.core.bx0;
import app.core.cf1;
import app.core.dh0;
import app.core.eh0;
import app.core.em0;
import app.core.ex;
import app.core.fn;
import app.core.jz0;
import app.core.kq;
import app.core.l42;
import app.core.m70;
import app.core.mb0;
import app.core.nq1;
import app.core.q70;
import app.core.sf0;
import kotlin.Unit;
import app.core.x2;
import app.core.y70;

public final class SwitchContinuation implements q70 {
    public final int kind;
    /**
     * Field names do not follow call order: each case reads first to fourth in its own order, so a
     * constructor must store each argument in the field its case reads.
     */
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public SwitchContinuation(ap fourth, Object first, Object second, Object third, int changed) {
        this.kind = 2;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * The fifth int is not stored; changed is later passed raw as the last argument of
     * showLabeledRow.
     */
    public SwitchContinuation(mb0 first, String second, String third, String fourth, int ignored, int changed) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * The b70 is stored in first, although ItemCard receives it last.
     */
    public SwitchContinuation(jz0 second, LegalDocument third, String fourth, b70 first, int changed) {
        this.kind = 4;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.changed = changed;
    }

    public SwitchContinuation(cf1 first, ap fourth, RefreshController second, ap third, int changed) {
        this.kind = 1;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Only this constructor can produce kind 0, 3 or a value outside 0 to 5, and every such other
     * value reaches the default branch.
     */
    public SwitchContinuation(Object first, Object second, Object third, y70 fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changedFlags) {
        switch (kind) {
            case 0: {
                b70 downloadProgress = (b70) this.first;
                jz0 modifier = (jz0) this.second;
                ex ship = (ex) this.third;
                ap routePoints = (ap) this.fourth;
                kq composer2 = (kq) composer;
                ((Integer) changedFlags).intValue();
                // changed | 1 sets the lowest bit before sf0.N; for example, changed = 6 becomes
                // 7.
                x2.d(downloadProgress, modifier, ship, routePoints, composer2, sf0.N(changed | 1));
                // Every branch returns Unit.INSTANCE, whatever the callee does.
                return Unit.INSTANCE;
            }
            case 1: {
                cf1 vectorConverter = (cf1) this.first;
                ap initialVelocity = (ap) this.fourth;
                RefreshController animationSpec = (RefreshController) this.second;
                ap targetValue = (ap) this.third;
                kq composer2 = (kq) composer;
                ((Integer) changedFlags).intValue();
                eh0.c(vectorConverter, initialVelocity, animationSpec, targetValue, composer2, sf0.N(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ap paymentState = (ap) this.fourth;
                kq composer2 = (kq) composer;
                ((Integer) changedFlags).intValue();
                // Here the 1 is OR-ed onto sf0.N's result, not onto changed, and the call goes to
                // fourth's own g method rather than to a static function.
                paymentState.g(this.first, this.second, this.third, composer2, sf0.N(changed) | 1);
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean enabled = (Boolean) this.first;
                em0 lazyListState = (em0) this.third;
                m70 messageProvider = (m70) this.fourth;
                kq composer2 = (kq) composer;
                ((Integer) changedFlags).intValue();
                int updatedFlags = sf0.N(changed | 1);
                // second is passed as a plain Object with no cast.
                dh0.b(enabled, this.second, lazyListState, messageProvider, composer2, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                jz0 innerPadding = (jz0) this.second;
                LegalDocument lockerDetail = (LegalDocument) this.third;
                String orderLabel = (String) this.fourth;
                b70 errorMessage = (b70) this.first;
                kq composer2 = (kq) composer;
                ((Integer) changedFlags).intValue();
                AuthFlowKt.ItemCard(innerPadding, lockerDetail, orderLabel, errorMessage, composer2, sf0.N(changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                mb0 icon = (mb0) this.first;
                String value = (String) this.second;
                String description = (String) this.third;
                String label = (String) this.fourth;
                kq composer2 = (kq) composer;
                ((Integer) changedFlags).intValue();
                // sf0.N receives the constant 1, and changed goes separately as the final
                // argument.
                AuthFlowKt.showLabeledRow(icon, value, description, label, composer2, sf0.N(1), changed);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 5 lands here, casting the four fields to fn, nq1, l42 and ap;
            // a field of another type throws ClassCastException.
            default: {
                fn currentUser = (fn) this.first;
                nq1 progress = (nq1) this.second;
                l42 onSearchQueryChanged = (l42) this.third;
                ap onQuickActionClick = (ap) this.fourth;
                kq composer2 = (kq) composer;
                ((Integer) changedFlags).intValue();
                bx0.b(currentUser, progress, onSearchQueryChanged, onQuickActionClick, composer2, sf0.N(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
