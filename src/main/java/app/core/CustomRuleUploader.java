/*
 * A coroutine body that creates one custom rule over the API and, when syncExisting is set,
 * reorders the rules so that the newly created ids come first. h binds the String argument as
 * token through n, which copies all fields into a fresh instance, and then runs q on that copy.
 * When syncing, q first lists the existing rules to collect their numeric ids, then POSTs the new
 * rule. It diffs the ids in the response against that snapshot and, if any are new, asks for a
 * reorder. A failed reorder leaves the POST result as the return value. Any other throwable
 * propagates unwrapped.
 */
package app.core;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONObject;

import app.core.fw1;
import kotlin.coroutines.Continuation;
import app.core.lj1;
import app.core.q70;
import app.core.ue0;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class CustomRuleUploader extends fw1 implements q70 {
    public final AccountRepository client;
    public final String remark;
    public final RuleOutbound ruleAction;
    public final RuleMatchType ruleType;
    public final String ruleValue;
    public final boolean syncExisting;

    /**
     * Set by n from h's first argument. It is passed as the third argument of request and the
     * first argument of the list and reorder calls.
     */
    public Object token;

    public CustomRuleUploader(boolean syncExisting, AccountRepository client,
            RuleMatchType ruleType, String ruleValue, RuleOutbound ruleAction,
            String remark, Continuation continuation) {
        super(2, continuation);
        this.syncExisting = syncExisting;
        this.client = client;
        this.ruleType = ruleType;
        this.ruleValue = ruleValue;
        this.ruleAction = ruleAction;
        this.remark = remark;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The String obj becomes the token of a new copy, so repeated calls never share token
        // state. The copy then runs with Unit as its resume value.
        return ((CustomRuleUploader) n((Continuation) obj2, (String) obj))
                .q(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        CustomRuleUploader suspendLambda = new CustomRuleUploader(this.syncExisting, this.client,
                this.ruleType, this.ruleValue, this.ruleAction, this.remark, continuation);
        suspendLambda.token = obj;
        return suspendLambda;
    }

    @Override
    public final Object q(Object obj) {
        try {
            Set set;
            String str = (String) this.token;
            ue0.H(obj);
            // Ids are snapshotted before the POST, so the ids that appear only afterwards can be
            // taken as the ones it created.
            if (this.syncExisting) {
                RuleListResponse listOrput = AppHelper.parseLimitConfig(
                        this.client.apiClient.listCustomRules(str));
                Iterable<RuleEntry> iterable = listOrput.rules;
                ArrayList arrayList = new ArrayList();
                for (RuleEntry rule : iterable) {
                    // Entries for which toIntOrNull yields null are skipped and never count as existing
                    // or new.
                    Integer intOrNull = StringsKt.toIntOrNull(rule.id);
                    if (intOrNull != null) {
                        arrayList.add(intOrNull);
                    }
                }
                set = CollectionsKt.toSet(arrayList);
            } else {
                // Without syncing, the set stays empty and is never read, because the diff below
                // runs only when syncExisting is set.
                set = SetsKt.emptySet();
            }
            // match_type and action carry the enums' value strings, and status is always sent as
            // "Normal".
            JSONObject jsonobjectPut = new JSONObject()
                    .put("match_type", this.ruleType.value)
                    .put("rule_value", this.ruleValue)
                    .put("action", this.ruleAction.value)
                    .put("status", "Normal");
            String str2 = this.remark;
            // The remark field is omitted when trim of it has no characters; otherwise that
            // result is what gets sent.
            if (StringsKt.trim(str2).toString().length() > 0) {
                jsonobjectPut.put("remark", StringsKt.trim(str2).toString());
            }
            ApiClient apiClient = this.client.apiClient;
            JSONObject body = jsonobjectPut;
            body.getClass();
            apiClient.getClass();
            str.getClass();
            // The POST response goes through the same parseLimitConfig as the listing, so its
            // rules field can be diffed against the earlier ids.
            RuleListResponse parseLimitConfig = AppHelper.parseLimitConfig(
                    (JSONObject) apiClient.request("POST", "/custom-rules", str, body, "https://api.service.example/api/v1", java.util.Collections.emptyMap(),
                            null, null, "", null));
            if (this.syncExisting) {
                Iterable<RuleEntry> iterable2 = parseLimitConfig.rules;
                ArrayList arrayList2 = new ArrayList();
                for (RuleEntry rule2 : iterable2) {
                    Integer intOrNull2 = StringsKt.toIntOrNull(rule2.id);
                    if (intOrNull2 != null) {
                        arrayList2.add(intOrNull2);
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                // Ids in the POST response that were missing before the POST count as new.
                // Example: before {1, 2}, response ids [1, 2, 5] give new [5].
                for (Object obj2 : arrayList2) {
                    if (!set.contains((Integer) obj2)) {
                        arrayList3.add(obj2);
                    }
                }
                // With no new id, for example when the response ids match the snapshot, no reorder
                // is requested and the POST result is returned.
                if (!arrayList3.isEmpty()) {
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj3 : arrayList2) {
                        // The older ids keep their order from the response. Continuing the
                        // example, older is [1, 2], so the ordered list is [5, 1, 2].
                        if (!arrayList3.contains((Integer) obj3)) {
                            arrayList4.add(obj3);
                        }
                    }
                    // New ids are passed to plus first, the older ids second.
                    ArrayList orderedIds = (ArrayList) CollectionsKt.plus(arrayList3, arrayList4);
                    // The catch stores any throwable from the reorder as an lj1. Such a result
                    // skips the parse, so a failed reorder does not fail the upload.
                    Object objFailure;
                    try {
                        objFailure = this.client.apiClient.reorderCustomRules(str, orderedIds);
                    } catch (Throwable th) {
                        objFailure = new lj1(th);
                    }
                    if (!(objFailure instanceof lj1)) {
                        // Only a successful reorder replaces the returned rules with its own
                        // response.
                        parseLimitConfig = AppHelper.parseLimitConfig((JSONObject) objFailure);
                    }
                }
            }
            return parseLimitConfig;
        } catch (Throwable thrown) {
            // Rethrows any failure from listing, building JSON or POSTing as it is, including
            // checked JSONException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
