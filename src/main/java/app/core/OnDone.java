package app.core;

/** A view-model action as a no-argument callback; kind 2 is the "check update" row: a check the user asked for (a skipped version counts too). */
public final class OnDone implements Callback {
    public final AccountRepository repository;
    public final int kind;

    public OnDone(AccountRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 2) {
            repository.checkForUpdate(false, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
