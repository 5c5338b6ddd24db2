package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** A routing rule's match type: value is the API's name (DOMAIN-SUFFIX), key the sing-box rule field (domain_suffix). */
public enum RuleMatchType {
    Domain("DOMAIN", "domain"),
    DomainSuffix("DOMAIN-SUFFIX", "domain_suffix"),
    DomainKeyword("DOMAIN-KEYWORD", "domain_keyword"),
    DomainRegex("DOMAIN-REGEX", "domain_regex"),
    IpCidr("IP-CIDR", "ip_cidr");

    public static final EnumEntries<RuleMatchType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String value;
    public final String key;

    RuleMatchType(String value, String key) {
        this.value = value;
        this.key = key;
    }
}
