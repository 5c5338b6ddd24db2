/*
 * Holds one rule as an immutable value with field-by-field equality, so two entries are equal only
 * when every field matches, including disabled.
 */
package app.core;

/** One routing rule, custom or from the subscription. ruleId is the server id as text (or a fallback such as "custom_2"). */
public final class RuleEntry {
    public final String ruleId;
    /** Same as ruleId; CustomRuleUploader reads it under this name. */
    public final String id;
    public final RuleSource source;
    public final RuleMatchType matchType;
    public final String value;
    public final RuleOutbound outbound;
    public final String remark;
    public final boolean disabled;

    public RuleEntry(String ruleId, RuleSource source, RuleMatchType matchType, String value, RuleOutbound outbound, String remark, boolean disabled) {
        this.ruleId = ruleId;
        // id is always the same string as ruleId, because both are set from the one argument.
        this.id = ruleId;
        this.source = source;
        this.matchType = matchType;
        this.value = value;
        this.outbound = outbound;
        this.remark = remark;
        this.disabled = disabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleEntry)) {
            return false;
        }
        RuleEntry that = (RuleEntry) other;
        // equals calls equals on this entry's ruleId, value and remark directly, so these must be
        // non-null on the receiver or the comparison throws.
        return ruleId.equals(that.ruleId) && source == that.source && matchType == that.matchType && value.equals(that.value)
                && outbound == that.outbound && remark.equals(that.remark) && disabled == that.disabled;
    }

    @Override
    public final int hashCode() {
        // hashCode uses the same seven fields as equals, so equal entries hash alike.
        return java.util.Objects.hash(ruleId, source, matchType, value, outbound, remark, disabled);
    }

    @Override
    public final String toString() {
        // toString leaves out remark and id, so two entries that differ only in remark print the
        // same.
        return "RuleEntry(ruleId=" + ruleId + ", source=" + source + ", matchType=" + matchType + ", value=" + value + ", outbound=" + outbound + ", disabled=" + disabled + ")";
    }
}
