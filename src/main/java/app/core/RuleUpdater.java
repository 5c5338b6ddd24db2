/*
 * Sends an edit of one custom rule and returns the refreshed rule list. invoke builds a JSON body
 * from the match type's value, the rule value, the outbound's API action and the trimmed remark.
 * It passes the body with the token and rule id to the repository's API client, then hands the
 * reply to AppHelper.parseCustomRules. No step in invoke suspends, so the parsed list comes back
 * directly.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/** Edits one custom rule (PUT /custom-rules/{id}) as a suspend (token) -> RuleListResponse for runGuarded. */
public final class RuleUpdater implements Function2<String, Continuation<? super RuleListResponse>, Object> {
    public final RuleMatchType matchType;
    public final String value;
    public final RuleOutbound outbound;
    public final String remark;
    public final AccountRepository repository;
    public final int id;

    public RuleUpdater(RuleMatchType matchType, String value, RuleOutbound outbound, String remark, AccountRepository repository, int id, Continuation continuation) {
        this.matchType = matchType;
        this.value = value;
        this.outbound = outbound;
        this.remark = remark;
        this.repository = repository;
        this.id = id;
    }

    @Override
    public Object invoke(String token, Continuation<? super RuleListResponse> continuation) {
        JSONObject body = new JSONObject();
        try {
            // Only the remark is trimmed; the rule value goes out exactly as typed, and a null
            // remark throws a NullPointerException here.
            body.put("match_type", matchType.value).put("rule_value", value).put("action", outbound.value).put("remark", remark.trim());
        } catch (org.json.JSONException e) {
            // The JSON exception is rethrown unchecked because invoke cannot declare it.
            throw new IllegalStateException(e);
        }
        return AppHelper.parseCustomRules(repository.apiClient.updateCustomRule(token, id, body));
    }
}
