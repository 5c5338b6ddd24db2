package app.core;

/** The generic request error texts of one language, as ErrorMessages.toUserMessage picks them. */
public final class MessageSet {
    public final String requestFailed;
    public final String timeout;
    public final String secureConnectionFailed;
    public final String connectionFailed;

    public MessageSet(String requestFailed, String timeout, String secureConnectionFailed, String connectionFailed) {
        this.requestFailed = requestFailed;
        this.timeout = timeout;
        this.secureConnectionFailed = secureConnectionFailed;
        this.connectionFailed = connectionFailed;
    }
}
