package app.core;

/** A built sing-box config, or the reason none could be built (exactly one of the two is set). */
public final class ProxyConfigResult {
    public final String config;
    public final String error;

    public ProxyConfigResult(String config, String error) {
        this.config = config;
        this.error = error;
    }
}
