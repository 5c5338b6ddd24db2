/*
 * Builds a proxy config string from either stored preferences and session data or the in-memory UI
 * state. It writes the config through ConfigFileWriter and returns it in a ProxyConfigResult,
 * which on failure carries an error message instead. Both paths check membership first, then pick
 * a node, gather rules, excluded app packages, capture mode and chain proxy, and copy rule assets
 * to get a directory path before calling the config builder. The stored-data path also uses
 * parseRules and loadChainProxy.
 */
package app.core;

import kotlin.Result.Failure;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.IndexedValue;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/**
 * 根据本地保存的状态或界面状态生成代理配置，并交给 ConfigFileWriter 保存。
 * 规则集从 assets/rules/ 拷贝到内部存储。
 */
public abstract class ProxyConfigBuilder {

    /**
     * Each name serves as both the asset path under rules/ and the target file name in the
     * internal rules directory. copyRuleAssets copies exactly these names.
     */
    public static final List ruleAssetNames = CollectionsKt.listOf(new String[]{
            "geoip-cn.srs",
            "geosite-cn.srs",
            "geosite-geolocation-cn.srs",
    });

    public static ProxyConfigResult buildProxyConfig(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("arco_native", Context.MODE_PRIVATE);
        // Membership is checked before anything else. The message language comes from the stored
        // language code.
        if (!CircularProgressKt.readAccountState(context).membershipActive) {
            String languageTag = sharedPreferences.getString("language", null);
            Language language = TokenStore.languageForCode(languageTag);
            return new ProxyConfigResult(null, LocalizedStrings.getMembershipExpiredMessage(language));
        }
        String nodesJson;
        // Session reads hold AppHelper.lock, as loadChainProxy also does.
        synchronized (AppHelper.lock) {
            nodesJson = AppHelper.loadSession(context).optString("nodes", "[]");
        }
        Object parsedNodes;
        // Malformed nodes JSON becomes a Failure and then an empty array. The method then ends
        // with the no-node error instead of throwing.
        try {
            parsedNodes = new JSONArray(nodesJson);
        } catch (Throwable t) {
            parsedNodes = new Failure(t);
        }
        JSONArray nodeArray = (JSONArray) (parsedNodes instanceof Failure ? null : parsedNodes);
        if (nodeArray == null) {
            nodeArray = new JSONArray();
        }
        List parsedList = CollectionsKt.createListBuilder();
        int length = nodeArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject nodeJson = nodeArray.optJSONObject(i);
            // Entries that are not objects, or whose id or url is blank, are skipped. A missing
            // name becomes an empty string.
            if (nodeJson != null) {
                String id = nodeJson.optString("id");
                String url = nodeJson.optString("url");
                if (!StringsKt.isBlank(id)) {
                    if (!StringsKt.isBlank(url)) {
                        parsedList.add(new Node(id, Objects.requireNonNull(nodeJson.optString("name")), url));
                    }
                }
            }
        }
        List builtList = CollectionsKt.build(parsedList);
        // Each node is paired with its position and sorted by the comparator built from
        // SortKeyLambda. The positions are dropped again afterwards.
        Iterable indexed = CollectionsKt.withIndex(builtList);
        SortKeyLambda sortKey = new SortKeyLambda(18);
        Iterable sorted = CollectionsKt.sortedWith(indexed, new ComparatorFactory(10, sortKey));
        ArrayList nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (IndexedValue indexedValue : (Iterable<IndexedValue>) sorted) {
            nodes.add((Node) indexedValue.getValue());
        }
        // The selection uses the stored selectedNodeId, which is empty by default. A null result
        // returns no config, and no file is written.
        Node selectedNode = AppUtilsKt.findItemOrFirst(AppHelper.getString(context, "selectedNodeId", ""), nodes);
        if (selectedNode == null) {
            return new ProxyConfigResult(null, "请先打开 App 登录并等待节点加载");
        }
        Object parsedMode;
        // valueOf throws for any name outside ProxyMode, so an unknown stored mode falls back to
        // Rule. A null name is turned into an empty string, which also falls back.
        try {
            String modeName = sharedPreferences.getString("proxyMode", "Rule");
            parsedMode = ProxyMode.valueOf(modeName == null ? "" : modeName);
        } catch (Throwable t) {
            parsedMode = new Failure(t);
        }
        ProxyMode proxyMode = (ProxyMode) (parsedMode instanceof Failure ? ProxyMode.Rule : parsedMode);
        CaptureMode captureMode;
        // The stored capture mode only counts while advanced features are visible. Otherwise Tun
        // is used, as in buildConfigFromState.
        if (sharedPreferences.getBoolean("advancedFeaturesVisible", false)) {
            Object parsedCapture;
            try {
                String captureName = sharedPreferences.getString("captureMode", "Tun");
                parsedCapture = CaptureMode.valueOf(captureName == null ? "" : captureName);
            } catch (Throwable t) {
                parsedCapture = new Failure(t);
            }
            captureMode = (CaptureMode) (parsedCapture instanceof Failure ? CaptureMode.Tun : parsedCapture);
        } else {
            captureMode = CaptureMode.Tun;
        }
        boolean rulesEnabled = sharedPreferences.getBoolean("rulesEnabled", true);
        // Rules apply only in Rule mode with rulesEnabled set, and custom rules are placed before
        // subscription rules. Otherwise an empty list is passed and useRules is false.
        boolean useRules = proxyMode == ProxyMode.Rule && rulesEnabled;
        List rules = useRules
                ? CollectionsKt.plus(parseRules(AppHelper.getString(context, "rulesCustom", "[]"), RuleSource.Custom), parseRules(AppHelper.getString(context, "rulesSubscription", "[]"), RuleSource.Subscription))
                : CollectionsKt.emptyList();

        List excludedPackages;
        if (sharedPreferences.getBoolean("appSplitEnabled", false)) {
            Set emptySet = SetsKt.emptySet();
            Set<String> stringSet = sharedPreferences.getStringSet("appSplitExcludedPackages", emptySet);
            // The stored set is copied into a list, and a missing set gives an empty list.
            excludedPackages = CollectionsKt.toList((Iterable) (stringSet != null ? stringSet : emptySet));
        } else {
            excludedPackages = CollectionsKt.emptyList();
        }
        String config = SingBoxConfigBuilder.buildConfig(
                nodes, selectedNode, excludedPackages, captureMode, loadChainProxy(context),
                rules, copyRuleAssets(context), useRules
        );
        // The file is written only after a config is built. Every early return above leaves it
        // untouched.
        ConfigFileWriter.write(context, config);
        return new ProxyConfigResult(config, null);
    }

    /**
     * Mirrors buildProxyConfig but reads nodes, settings, rules and chain proxy from state. Custom
     * rules are filtered for disabled here because they do not pass through parseRules.
     */
    public static ProxyConfigResult buildConfigFromState(Context context, NativeUiState state) {
        if (!state.hasActiveMembership()) {
            return new ProxyConfigResult(null, LocalizedStrings.getMembershipExpiredMessage(state.language));
        }
        Node node = null;
        if (state.hasActiveMembership()) {
            node = AppUtilsKt.findItemOrFirst(state.selectedNodeId, state.nodes);
        }
        if (node == null) {
            return new ProxyConfigResult(null, "请先选择可用节点");
        }
        List rules = CollectionsKt.emptyList();
        // With app split off, this reuses the empty list held in rules.
        List excludedPackages = state.appSplitEnabled ? CollectionsKt.toList((Iterable) state.appSplitExcludedPackages) : rules;
        boolean useRules = state.proxyMode == ProxyMode.Rule && state.rulesEnabled;

        if (useRules) {
            Iterable customRules = state.customRules;
            ArrayList enabledRules = new ArrayList<>();
            for (Object rule : customRules) {
                if (!((RuleEntry) rule).disabled) {
                    enabledRules.add(rule);
                }
            }

            // Only custom rules are filtered by disabled. Subscription rules are appended without
            // filtering.
            rules = CollectionsKt.plus(enabledRules, state.subscriptionRules);
        }

        String config = SingBoxConfigBuilder.buildConfig(
                state.nodes,
                node,
                excludedPackages,
                state.advancedFeaturesVisible ? state.captureMode : CaptureMode.Tun,
                state.chainProxy,
                rules,
                copyRuleAssets(context),
                useRules
        );
        ConfigFileWriter.write(context, config);
        return new ProxyConfigResult(config, null);
    }

    /**
     * Returns the absolute path of the rules directory under getFilesDir, or null if any step
     * throws. Files copied before a failure stay on disk.
     */
    public static String copyRuleAssets(Context context) {
        File rulesDir = new File(context.getFilesDir(), "rules");
        try {
            if (!rulesDir.exists()) {
                rulesDir.mkdirs();
            }
            Iterator iterator = ruleAssetNames.iterator();
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                File target = new File(rulesDir, name);
                InputStream stream = context.getAssets().open("rules/" + name);
                try {
                    // 大小相同视为已拷贝
                    if (target.exists() && target.length() == stream.available()) {
                        stream.close();
                        continue;
                    }
                } catch (Throwable t) {
                    CloseUtils.closeFinally(stream, t);
                    throw t;
                }
                // The first stream only serves the size check and is then closed. A fresh stream
                // is opened for the copy.
                CloseUtils.closeFinally(stream, null);
                InputStream input = context.getAssets().open("rules/" + name);
                try {
                    FileOutputStream output = new FileOutputStream(target);
                    try {
                        byte[] buffer = new byte[8192];
                        // Copies in 8192-byte chunks until read returns -1. FileOutputStream
                        // truncates any existing file first.
                        for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                            output.write(buffer, 0, read);
                        }
                    } catch (Throwable t) {
                        CloseUtils.closeFinally(output, t);
                        throw t;
                    }
                    output.close();
                } catch (Throwable t) {
                    CloseUtils.closeFinally(input, t);
                    throw t;
                }
                input.close();
            }
            return rulesDir.getAbsolutePath();
        } catch (Throwable t) {
            return null;
        }
    }

    public static ProxyConfig loadChainProxy(Context context) {
        // Stored ids below zero, including the default -1, become null.
        int storedId = AppHelper.getInt(context, "chainProxyId", -1);
        Integer nullableId = storedId >= 0 ? storedId : null;

        boolean enabled;
        synchronized (AppHelper.lock) {
            JSONObject session = AppHelper.loadSession(context);
            // The enabled flag comes from the session under the lock. The other fields come from
            // AppHelper storage.
            enabled = session.optBoolean("chainProxyEnabled", false);
        }

        String server = AppHelper.getString(context, "chainProxyServer", "");
        int port = AppHelper.getInt(context, "chainProxyPort", 0);
        String user = AppHelper.getString(context, "chainProxyUsername", "");
        String sourceType = AppHelper.getString(context, "chainProxySourceType", "USER_ADDED");

        String savedPass = TokenStore.readChainProxyPassword(context);
        String password;
        // A saved password is used as is. When it is blank, the password is looked up by a profile
        // key built from source type, id, server, port and user.
        if (StringsKt.isBlank(savedPass)) {
            String profileKey = AppUtilsKt.buildProfileKey(sourceType, nullableId, server, port, user);
            password = TokenStore.getChainProxyPasswordFor(context, profileKey);
        } else {
            password = savedPass;
        }

        return new ProxyConfig(
                enabled,
                server,
                port,
                user,
                password,
                nullableId,
                sourceType
        );
    }

    /**
     * Parses a JSON array of rule objects into RuleEntry values, and invalid JSON gives an empty
     * list. Entries keep array order, and each has disabled set to false because disabled entries
     * are skipped.
     */
    public static List parseRules(String json, RuleSource defaultSource) {
        JSONArray items;
        Object parsed;

        try {
            parsed = new JSONArray(json);
        } catch (Throwable t) {
            parsed = new Failure(t);
        }

        JSONArray array = parsed instanceof Failure ? null : (JSONArray) parsed;
        if (array == null) {
            array = new JSONArray();
        }
        items = array;

        List rules = CollectionsKt.createListBuilder();

        int length = items.length();
        for (int i = 0; i < length; i++) {
            JSONObject ruleJson = items.optJSONObject(i);
            if (ruleJson == null) continue;

            String value = ruleJson.optString("value");
            // Value and remark are trimmed, so a value made only of whitespace counts as blank.
            String trimmedValue = StringsKt.trim(value).toString();

            String matchTypeJson = ruleJson.optString("matchType");

            RuleMatchType matchTypes = RuleLookup.matchTypeOf(matchTypeJson);
            // An entry is dropped if its match type or action is unknown, its trimmed value is
            // blank, or disabled is set.
            if (matchTypes == null) continue;

            String actionJson = ruleJson.optString("action");

            RuleOutbound action = RuleLookup.outboundOf(actionJson);
            if (action == null || StringsKt.isBlank(trimmedValue)) continue;

            if (ruleJson.optBoolean("disabled", false)) continue;

            Object sourceParsed;

            try {
                String sourceJson = ruleJson.optString("source");
                // A missing source reads as an empty string, valueOf then throws, and
                // defaultSource is used.
                sourceParsed = RuleSource.valueOf(sourceJson);
            } catch (Throwable t) {
                sourceParsed = new Failure(t);
            }

            RuleSource source = sourceParsed instanceof Failure ? defaultSource : (RuleSource) sourceParsed;

            String id = ruleJson.optString("id");
            // A blank id becomes the source name plus the array index, for example Custom at
            // position 3 gives Custom_3. The index counts skipped entries too, so these ids follow
            // array positions.
            String idString = StringsKt.isBlank(id) ? source.name() + "_" + i : id;

            String remarkJson = ruleJson.optString("remark");

            String trimmedRemark = StringsKt.trim(remarkJson).toString();

            RuleEntry entry = new RuleEntry(
                    idString,
                    source,
                    matchTypes,
                    trimmedValue,
                    action,
                    trimmedRemark,
                    false
            );

            rules.add(entry);
        }

        return CollectionsKt.build(rules);
    }
}
