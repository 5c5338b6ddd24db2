package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Fetches the ticket list again (with the screen's status filter, "" for all), as a suspend () -> Unit. */
public class TicketListRefresh implements Function1<Continuation<? super Unit>, Object> {
    public final AccountRepository repository;
    public final String statusFilter;
    public final int kind;

    public TicketListRefresh(AccountRepository repository, String statusFilter, Continuation continuation, int kind) {
        this.repository = repository;
        this.statusFilter = statusFilter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        repository.loadTickets(statusFilter == null ? "" : statusFilter);
        return Unit.INSTANCE;
    }
}
