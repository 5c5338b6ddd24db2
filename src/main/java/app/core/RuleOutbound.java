package app.core;

/** Where a matching rule sends traffic: value is the API's action, tag the sing-box outbound. */
public enum RuleOutbound {
    Direct("DIRECT", "direct"),
    Proxy("PROXY", "proxy"),
    Reject("REJECT", "block");

    public final String value;
    public final String tag;

    RuleOutbound(String value, String tag) {
        this.value = value;
        this.tag = tag;
    }
}
