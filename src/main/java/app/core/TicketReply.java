/*
 * An immutable reply value. equals compares every field, while Ticket.withReply checks for
 * duplicates by id alone.
 */
package app.core;

import java.util.List;

/** One reply in a ticket (from the user or support); attachments are download URLs. */
public final class TicketReply {
    public final int id;
    public final int ticketId;
    public final String content;
    public final String author;
    public final long createdAt;
    public final List attachments;

    public TicketReply(int id, int ticketId, String content, String author, long createdAt, List attachments) {
        this.id = id;
        this.ticketId = ticketId;
        this.content = content;
        this.author = author;
        this.createdAt = createdAt;
        this.attachments = attachments;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TicketReply)) {
            return false;
        }
        TicketReply that = (TicketReply) other;
        // Attachments are compared with List.equals, so the same URLs in a different order make
        // two replies unequal.
        return id == that.id && ticketId == that.ticketId && content.equals(that.content) && author.equals(that.author)
                && createdAt == that.createdAt && attachments.equals(that.attachments);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares.
        return java.util.Objects.hash(id, ticketId, content, author, createdAt, attachments);
    }

    @Override
    public final String toString() {
        // Shows only id and author; content and attachments are left out.
        return "TicketReply(id=" + id + ", author=" + author + ")";
    }
}
