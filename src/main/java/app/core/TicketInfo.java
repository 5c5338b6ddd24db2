/*
 * An immutable ticket value compared field by field. withReply returns a new copy, so a holder
 * such as Ticket replaces the whole object rather than changing it.
 */
package app.core;

/** A support ticket as listed (GET /tickets) and as the head of its detail. status is Pending, Processing, Resolved or Closed. */
public final class TicketInfo {
    public final int id;
    public final String ticketNo;
    public final String title;
    public final String content;
    public final String category;
    public final String orderNo;
    public final String status;
    public final int replyCount;
    public final long lastReplyAt;
    public final long createdAt;
    public final long updatedAt;

    public TicketInfo(int id, String ticketNo, String title, String content, String category, String orderNo, String status, int replyCount, long lastReplyAt, long createdAt, long updatedAt) {
        this.id = id;
        this.ticketNo = ticketNo;
        this.title = title;
        this.content = content;
        this.category = category;
        this.orderNo = orderNo;
        this.status = status;
        this.replyCount = replyCount;
        this.lastReplyAt = lastReplyAt;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /** The same ticket with one more reply, last replied at the later of the two times. */
    public final TicketInfo withReply(long replyCreatedAt) {
        // Only replyCount and lastReplyAt change. For example, count 2 and lastReplyAt 1000 with a
        // reply at 900 gives count 3, and lastReplyAt stays 1000. Status and updatedAt are copied
        // unchanged.
        return new TicketInfo(id, ticketNo, title, content, category, orderNo, status, replyCount + 1, Math.max(lastReplyAt, replyCreatedAt), createdAt, updatedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TicketInfo)) {
            return false;
        }
        TicketInfo that = (TicketInfo) other;
        // The string fields are compared by calling equals on this object's values, so ticketNo,
        // title, content, category, orderNo and status must be non-null here.
        return id == that.id && ticketNo.equals(that.ticketNo) && title.equals(that.title) && content.equals(that.content)
                && category.equals(that.category) && orderNo.equals(that.orderNo) && status.equals(that.status)
                && replyCount == that.replyCount && lastReplyAt == that.lastReplyAt && createdAt == that.createdAt
                && updatedAt == that.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal tickets hash alike;
        // Objects.hash accepts null values.
        return java.util.Objects.hash(id, ticketNo, title, content, category, orderNo, status, replyCount, lastReplyAt, createdAt, updatedAt);
    }

    @Override
    public final String toString() {
        // Shows only id, title and status; the other fields are left out.
        return "TicketInfo(id=" + id + ", title=" + title + ", status=" + status + ")";
    }
}
