package app.core;

/** The order being paid, as last polled: the order itself and when the poll saw it. */
public final class OrderDetail {
    public final Order order;
    public final long checkedAtMillis;

    public OrderDetail(Order order, long checkedAtMillis) {
        this.order = order;
        this.checkedAtMillis = checkedAtMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof OrderDetail)) {
            return false;
        }
        OrderDetail that = (OrderDetail) other;
        return order.equals(that.order) && checkedAtMillis == that.checkedAtMillis;
    }

    @Override
    public final int hashCode() {
        return order.hashCode() * 31 + Long.hashCode(checkedAtMillis);
    }

    @Override
    public final String toString() {
        return "OrderDetail(order=" + order + ")";
    }
}
