package app.core;

/** The forward ("chain") SOCKS5 proxy the VPN uses in ChainProxy mode. id is the server's proxy id, null for one not saved there. */
public final class ProxyConfig {
    public final boolean enabled;
    public final String host;
    public final int port;
    public final String username;
    public final String password;
    public final Integer id;
    public final String sourceType;

    public ProxyConfig(boolean enabled, String host, int port, String username, String password, Integer id, String sourceType) {
        this.enabled = enabled;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.id = id;
        this.sourceType = sourceType;
    }

    /** Kotlin's default-argument constructor: a set bit in mask (bit 0 = enabled ... bit 6 = sourceType) takes that field's default. */
    public ProxyConfig(boolean enabled, String host, int port, String username, String password, Integer id, int mask) {
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? "" : host, (mask & 4) != 0 ? 0 : port,
                (mask & 8) != 0 ? "" : username, (mask & 16) != 0 ? "" : password, (mask & 32) != 0 ? null : id,
                "USER_ADDED");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxyConfig)) {
            return false;
        }
        ProxyConfig that = (ProxyConfig) other;
        return enabled == that.enabled && java.util.Objects.equals(host, that.host) && port == that.port
                && java.util.Objects.equals(username, that.username) && java.util.Objects.equals(password, that.password)
                && java.util.Objects.equals(id, that.id) && java.util.Objects.equals(sourceType, that.sourceType);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(enabled, host, port, username, password, id, sourceType);
    }

    /** The password stays out of logs. */
    @Override
    public final String toString() {
        return "ProxyConfig(enabled=" + enabled + ", host=" + host + ", port=" + port + ", username=" + username + ", id=" + id + ", sourceType=" + sourceType + ")";
    }
}
