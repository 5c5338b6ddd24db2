package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Fetches the open ticket again after a reply, as a suspend () -> Ticket: the answer is dropped
 * (a cancellation) when the account changed or a newer request was made since requestId.
 */
public final class TicketDetailRefresh implements Function1<Continuation<? super Ticket>, Object> {
    public final AccountRepository repository;
    public final String token;
    public final int ticketId;
    public final long requestId;
    public final int kind;

    public TicketDetailRefresh(AccountRepository repository, String token, int ticketId, long requestId, Continuation continuation, int kind) {
        this.repository = repository;
        this.token = token;
        this.ticketId = ticketId;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Continuation<? super Ticket> continuation) {
        Ticket ticket = repository.fetchTicketDetail(ticketId, token);
        repository.requireFreshResponse(token, repository.lastRefreshMillis, requestId);
        return ticket;
    }
}
