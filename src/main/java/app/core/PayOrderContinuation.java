/*
 * Holds a payOrder call's suspended state: q records the resumed result, sets label's sign bit and
 * calls owner.payOrder again with null and this object.
 */
package app.core;

import app.core.ks;
import kotlin.coroutines.Continuation;

public final class PayOrderContinuation extends ks {
    public OrderPollState saved;
    public Object result;
    public int label;
    public final AccountRepository owner;

    public PayOrderContinuation(AccountRepository accountRepository, Continuation continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object obj = AccountRepository.lock;
        return this.owner.payOrder(null, this);
    }
}
