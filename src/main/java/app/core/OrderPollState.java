package app.core;

/** What AccountRepository.payOrder keeps across its waits: the order being polled and how often it was asked. */
public final class OrderPollState {
    public final String orderId;
    public int attempts;

    public OrderPollState(String orderId) {
        this.orderId = orderId;
    }
}
