package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** A rules request as a suspend () -> Unit: kind 0 fetches the custom rules, any other kind the subscription (nodes and its rules). */
public final class RepositoryRequest implements Function1<Continuation<? super Unit>, Object> {
    public final AccountRepository repository;
    public final int kind;

    public RepositoryRequest(AccountRepository repository, Continuation continuation, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        if (kind == 0) {
            repository.refreshCustomRules();
        } else {
            repository.refreshSubscription(true);
        }
        return Unit.INSTANCE;
    }
}
