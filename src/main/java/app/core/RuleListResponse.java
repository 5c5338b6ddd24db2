package app.core;

import java.util.List;

/** The custom rule list as GET/POST/PUT /custom-rules answer it: the rules, the account's limit and the list version. */
public class RuleListResponse {
    public final List<RuleEntry> rules;
    public final int limit;
    public final int version;

    public RuleListResponse(List<RuleEntry> rules, int limit, int version) {
        this.rules = rules;
        this.limit = limit;
        this.version = version;
    }
}
