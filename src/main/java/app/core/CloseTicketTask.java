package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Closes a ticket (POST /tickets/{id}/close) as a suspend () -> Unit; the detail and the list are fetched again. */
public final class CloseTicketTask implements Function1<Continuation<? super Unit>, Object> {
    public final AppViewModel viewModel;
    public final int ticketId;
    /** The text the screen held when closing (its reply draft); kept, not sent. */
    public final String text;

    public CloseTicketTask(AppViewModel viewModel, int ticketId, String text, Continuation continuation) {
        this.viewModel = viewModel;
        this.ticketId = ticketId;
        this.text = text;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        ((AccountRepository) viewModel).closeTicket(ticketId);
        return Unit.INSTANCE;
    }
}
