package app.core;

import java.util.List;

/** The name AppHelper.parseCustomRules builds a RuleListResponse under. */
public final class CustomRuleSet extends RuleListResponse {
    public CustomRuleSet(List rules, int limit, int version) {
        super(rules, limit, version);
    }
}
