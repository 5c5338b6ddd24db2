package app.core;

/** The stored membership: whether it is active now and when it ends (epoch seconds); membershipActive is valid under the name ProxyConfigBuilder reads. */
public final class SubscriptionState {
    public final boolean valid;
    public final boolean membershipActive;
    public final long expirySeconds;

    public SubscriptionState(boolean valid, long expirySeconds) {
        this.valid = valid;
        this.membershipActive = valid;
        this.expirySeconds = expirySeconds;
    }
}
