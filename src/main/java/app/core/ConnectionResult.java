package app.core;

/** Result of a forward-proxy test: success, round trip in ms (null when it failed) and the text shown. */
public final class ConnectionResult {
    public final boolean success;
    public final Integer latencyMs;
    public final String message;

    public ConnectionResult(boolean success, Integer latencyMs, String message) {
        this.success = success;
        this.latencyMs = latencyMs;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult that = (ConnectionResult) other;
        return success == that.success && java.util.Objects.equals(latencyMs, that.latencyMs) && java.util.Objects.equals(message, that.message);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(success, latencyMs, message);
    }

    @Override
    public final String toString() {
        return "ConnectionResult(success=" + success + ", latencyMs=" + latencyMs + ", message=" + message + ")";
    }
}
