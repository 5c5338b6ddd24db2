package app.core;

import kotlin.coroutines.Continuation;

/** TicketListRefresh under the name the ticket submit job uses. */
public final class RefreshTicketsBlock extends TicketListRefresh {
    public RefreshTicketsBlock(AccountRepository repository, String statusFilter, Continuation continuation, int kind) {
        super(repository, statusFilter, continuation, kind);
    }
}
