package app.core;

/**
 * Reads a stored rule's match type and action back. Each accepts the enum name (DomainSuffix),
 * the API's value (DOMAIN-SUFFIX, DIRECT) or the sing-box name (domain_suffix, direct), in any
 * case; the API's DROP is Reject. Anything else gives null.
 */
public final class RuleLookup {
    private RuleLookup() {
    }

    public static RuleMatchType matchTypeOf(String text) {
        if (text == null) {
            return null;
        }
        String wanted = text.trim();
        for (RuleMatchType type : RuleMatchType.values()) {
            if (type.name().equalsIgnoreCase(wanted) || type.value.equalsIgnoreCase(wanted) || type.key.equalsIgnoreCase(wanted)) {
                return type;
            }
        }
        return null;
    }

    public static RuleOutbound outboundOf(String text) {
        if (text == null) {
            return null;
        }
        String wanted = text.trim();
        if (wanted.equalsIgnoreCase("DROP")) {
            return RuleOutbound.Reject;
        }
        for (RuleOutbound outbound : RuleOutbound.values()) {
            if (outbound.name().equalsIgnoreCase(wanted) || outbound.value.equalsIgnoreCase(wanted) || outbound.tag.equalsIgnoreCase(wanted)) {
                return outbound;
            }
        }
        return null;
    }
}
