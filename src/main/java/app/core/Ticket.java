package app.core;

import java.util.ArrayList;
import java.util.List;

/** The open ticket: its head (info) and its replies, oldest first. */
public final class Ticket {
    public final TicketInfo info;
    public final List<TicketReply> replies;

    public Ticket(TicketInfo info, List<TicketReply> replies) {
        this.info = info;
        this.replies = replies;
    }

    /** This ticket with reply appended, unless a reply with its id is already there. */
    public final Ticket withReply(TicketReply reply) {
        for (TicketReply existing : replies) {
            if (existing.id == reply.id) {
                return this;
            }
        }
        ArrayList<TicketReply> list = new ArrayList<>(replies);
        list.add(reply);
        return new Ticket(info.withReply(reply.createdAt), list);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Ticket)) {
            return false;
        }
        Ticket that = (Ticket) other;
        return info.equals(that.info) && replies.equals(that.replies);
    }

    @Override
    public final int hashCode() {
        return info.hashCode() * 31 + replies.hashCode();
    }

    @Override
    public final String toString() {
        return "Ticket(info=" + info + ", replies=" + replies.size() + ")";
    }
}
