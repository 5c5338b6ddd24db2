package app.core;

/** What AccountRepository.payOrder keeps across its waits: the order being polled and how often it was asked. */
public final class dc1 {
    public final String orderId;
    public int attempts;

    public dc1(String orderId) {
        this.orderId = orderId;
    }
}
