/*
 * Builds the JSON configuration strings for the proxy core. buildConfig produces the main tunnel
 * config, and buildLatencyConfig produces a separate one on other local ports. Both assemble their
 * output from buildDnsConfig, buildOutbounds and buildRouteConfig. isDnsSplitEnabled decides
 * whether each node is chained behind a SOCKS5 upstream, which adds a proxy-udp selector.
 * buildConfig passes the same result to buildRouteConfig so that a UDP rule names that selector
 * only when it exists. appendRuleGroup turns runs of custom rules into single route rules. JSON
 * errors escape unchecked through sneakyThrow.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.nf0;
import app.core.sm;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public abstract class SingBoxConfigBuilder {

    /**
     * Tag and file-name pairs looked up under ruleDir. Only files that exist become rule sets. The
     * first two route direct, and geosite-geolocation-cn routes to proxy.
     */
    public static final List cnRuleSets = CollectionsKt.listOf(new GeoRuleSet[]{
            new GeoRuleSet("geoip-cn", "geoip-cn.srs"),
            new GeoRuleSet("geosite-cn", "geosite-cn.srs"),
            new GeoRuleSet("geosite-geolocation-cn", "geosite-geolocation-cn.srs")
    });

    /**
     * Package names sent to the "proxy" outbound by one package_name rule, placed ahead of every
     * custom rule.
     */
    public static final List proxyPackages = CollectionsKt.listOf(new String[]{
            "com.android.vending",
            "com.google.android.gms",
            "com.google.android.gsf",
            "com.android.providers.downloads",
            "com.google.android.packageinstaller",
            "org.telegram.messenger",
            "org.telegram.messenger.web",
            "org.thunderdog.challegram",
            "nekox.messenger",
            "tw.nekomimi.nekogram",
            "com.instagram.android",
            "com.instagram.barcelona",
            "com.facebook.katana",
            "com.facebook.lite",
            "com.facebook.orca",
            "com.facebook.mlite"
    });

    /**
     * Domain suffixes sent to "proxy" by one domain_suffix rule, placed right after the package
     * rule and before the custom rules.
     */
    public static final List proxyDomains = CollectionsKt.listOf(new String[]{
            "android.com",
            "g.co",
            "ggpht.com",
            "google.com",
            "googleapis.com",
            "googleusercontent.com",
            "gstatic.com",
            "gvt1.com",
            "gvt2.com",
            "telegram.org",
            "telegram.me",
            "t.me",
            "telegra.ph",
            "tdesktop.com",
            "instagram.com",
            "cdninstagram.com",
            "threads.net",
            "facebook.com",
            "facebook.net",
            "fb.com",
            "fbcdn.net",
            "fbsbx.com",
            "messenger.com",
            "m.me"
    });

    public static String buildConfig(List selectedNodes, Node currentNode,
            List exclusions, CaptureMode captureMode, ProxyConfig proxyConfig,
            List customRules, String ruleDir, boolean queryRules) {
        try {
            // With no selected nodes, the current node alone becomes the outbound list. The
            // current node's tag is also the proxy selector's default in either case.
            List outbounds = selectedNodes;
            // These getClass calls fail fast with NullPointerException on a null node list,
            // capture mode or proxy config.
            outbounds.getClass();
            List nodes = exclusions;
            captureMode.getClass();
            proxyConfig.getClass();
            if (outbounds.isEmpty()) {
                outbounds = CollectionsKt.listOf(currentNode);
            }
            // The same check runs again inside buildOutbounds on the same config. Passing it to
            // the route keeps the proxy-udp rule in step with the proxy-udp selector.
            boolean dnsSplit = isDnsSplitEnabled(proxyConfig);
            JSONArray outboundsArray = buildOutbounds(outbounds, currentNode, proxyConfig);
            JSONObject dns = buildDnsConfig();
            // The mixed inbound listens on loopback port 36888. The non-Tun platform http_proxy
            // below points at that same port, so the two values must change together.
            JSONArray inbounds = new JSONArray()
                    .put(new JSONObject()
                            .put("type", "mixed")
                            .put("tag", "mixed-in")
                            .put("listen", "127.0.0.1")
                            .put("listen_port", 36888));

            JSONObject tun = new JSONObject()
                    .put("type", "tun")
                    .put("tag", "tun-in")
                    .put("address", new JSONArray()
                            .put("172.19.0.1/30")
                            .put("fdfe:dcba:9876::1/126"))
                    .put("mtu", 1400)
                    .put("endpoint_independent_nat", true)
                    .put("stack", "gvisor");

            // In Tun mode the tunnel takes routes itself with strict_route. Otherwise no
            // auto_route is set, and the platform is given the mixed inbound as its HTTP proxy.
            if (captureMode == CaptureMode.Tun) {
                tun.put("auto_route", true)
                   .put("strict_route", true);
            } else {
                tun.put("platform", new JSONObject()
                        .put("http_proxy", new JSONObject()
                                .put("enabled", true)
                                .put("server", "127.0.0.1")
                                .put("server_port", 36888)));
            }

            // Each exclusion goes through trim, empty results are dropped and duplicates removed
            // keeping first-seen order; with nothing left, exclude_package is omitted.
            ArrayList mergedExclusions = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(nodes, 10));
            Iterator it = nodes.iterator();
            while (it.hasNext()) {
                mergedExclusions.add(StringsKt.trim((String) it.next()).toString());
            }

            ArrayList filtered = new ArrayList<>();
            for (Object item : mergedExclusions) {
                String str = (String) item;
                if (str.length() > 0) {
                    filtered.add(item);
                }
            }

            // Example: exclusions [" a ", "", "a", "b"] trim to ["a", "", "a", "b"], filter to
            // ["a", "a", "b"] and dedupe to ["a", "b"].
            Collection distinct = CollectionsKt.toList(new LinkedHashSet(filtered));
            if (!distinct.isEmpty()) {
                tun.put("exclude_package", new JSONArray(distinct));
            }

            // The tun inbound is appended after mixed-in, giving the order mixed-in, tun-in. The
            // clash API uses port 36889, next to the mixed port.
            JSONObject root = new JSONObject()
                    .put("log", new JSONObject()
                            .put("level", "warn")
                            .put("timestamp", true))
                    .put("dns", dns)
                    .put("inbounds", inbounds.put(tun))
                    .put("outbounds", outboundsArray)
                    .put("experimental", new JSONObject()
                            .put("clash_api", new JSONObject()
                                    .put("external_controller", "127.0.0.1:36889"))
                            .put("cache_file", new JSONObject()
                                    .put("enabled", true)
                                    .put("path", "app-cache.db")
                                    .put("store_fakeip", true)))
                    .put("route", buildRouteConfig(customRules, ruleDir, queryRules, dnsSplit));
            String result = root.toString();
            result.getClass();
            return result;
        } catch (Throwable thrown) {
            // JSONException is checked, so it is rethrown unwrapped here, and buildConfig declares
            // no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns "{}" when firstOrNull yields no node; otherwise that node is the selector default, and the
     * route gets no custom rules, no rule sets and no UDP rule.
     */
    public static String buildLatencyConfig(ArrayList nodes,
            ProxyConfig proxyConfig) throws JSONException {
        proxyConfig.getClass();
        Node firstNode = (Node) CollectionsKt.firstOrNull(nodes);
        if (firstNode == null) {
            String empty = new JSONObject().toString();
            empty.getClass();
            return empty;
        }
        // Every node becomes an outbound. The split check still applies here, but the route is
        // built with the UDP flag off, so no rule points at proxy-udp.
        JSONArray outboundsArray = buildOutbounds(nodes, firstNode, proxyConfig);
        // Ports 36891 and 36890 differ from buildConfig's 36888 and 36889, so the two configs do
        // not claim the same local ports.
        JSONObject latencyRoot = new JSONObject()
                .put("log", new JSONObject()
                        .put("level", "error")
                        .put("timestamp", true))
                .put("dns", buildDnsConfig())
                .put("inbounds", new JSONArray()
                        .put(new JSONObject()
                                .put("type", "mixed")
                                .put("tag", "latency-mixed-in")
                                .put("listen", "127.0.0.1")
                                .put("listen_port", 36891)))
                .put("outbounds", outboundsArray)
                .put("experimental", new JSONObject()
                        .put("clash_api", new JSONObject()
                                .put("external_controller", "127.0.0.1:36890")))
                .put("route", buildRouteConfig(CollectionsKt.emptyList(), null, false, false));
        String result = latencyRoot.toString();
        result.getClass();
        return result;
    }

    public static JSONObject buildDnsConfig() throws JSONException {
        // A and AAAA queries are answered from the fakeip ranges, and every other query type falls
        // through to the final server, local-ali.
        JSONArray dnsServers = new JSONArray()
                .put(new JSONObject()
                        .put("type", "fakeip")
                        .put("tag", "fakeip")
                        .put("inet4_range", "198.18.0.0/15")
                        .put("inet6_range", "fc00::/18"))
                .put(new JSONObject()
                        .put("type", "tcp")
                        .put("tag", "local-ali")
                        .put("server", ProbeHosts.host("223.5.5.5")))
                .put(new JSONObject()
                        .put("type", "tcp")
                        .put("tag", "local-dnspod")
                        .put("server", ProbeHosts.host("119.29.29.29")));
        JSONArray dnsRules = new JSONArray()
                .put(new JSONObject()
                        .put("query_type", new JSONArray()
                                .put("A")
                                .put("AAAA"))
                        .put("server", "fakeip"));
        // The final server tag local-ali is also the route's default_domain_resolver, so renaming
        // it requires changing both places.
        JSONObject result = new JSONObject()
                .put("servers", dnsServers)
                .put("rules", dnsRules)
                .put("final", "local-ali")
                .put("strategy", "prefer_ipv4")
                .put("reverse_mapping", true);
        result.getClass();
        return result;
    }

    /**
     * True only when enabled, isBlank is false for host, port is in 1..65535, and username and
     * password agree under isBlank. Example: username passing and password failing gives false.
     */
    public static boolean isDnsSplitEnabled(ProxyConfig proxyConfig) {
        proxyConfig.getClass();
        // Example: username and password both blank gives matchingAuth true, which means no
        // authentication. Port 65535 passes the range check, while 0 and 65536 fail it.
        boolean matchingAuth = StringsKt.isBlank(proxyConfig.password)
                == StringsKt.isBlank(proxyConfig.username);
        return proxyConfig.enabled
                && !StringsKt.isBlank(proxyConfig.host)
                && 1 <= proxyConfig.port
                && proxyConfig.port < 65536
                && matchingAuth;
    }

    /**
     * Builds one or two outbounds per node, then the selectors, then direct. Without the split, a
     * node yields one outbound tagged with its own tag. With the split, its URL goes to an
     * upstream outbound, and the node's tag names a SOCKS5 outbound that detours through that
     * upstream. The proxy selector always lists the node tags. proxy-udp is added only under the
     * split and lists the upstream tags.
     */
    public static JSONArray buildOutbounds(List nodes,
            Node currentNode, ProxyConfig proxyConfig) throws JSONException {
        String currentTag = currentNode.tag;
        boolean dnsSplit = isDnsSplitEnabled(proxyConfig);
        String proxyPassword = proxyConfig.password;
        String proxyUsername = proxyConfig.username;
        JSONArray nodeTags = new JSONArray();
        JSONArray upstreamTags = new JSONArray();
        JSONArray outbounds = new JSONArray();
        // Stays empty unless a node's tag equals currentTag, which later makes proxy-udp fall back
        // to the first upstream.
        String defaultUpstream = "";
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            Node node = (Node) it.next();
            String tag = node.tag;
            String nodeUrl = node.url;
            nodeTags.put(tag);
            String trimmedUrl = StringsKt.trim(nodeUrl).toString();
            // Locale.US keeps the lowercase scheme check independent of the device locale. The
            // untouched url, not its trim form, is what gets sent.
            java.util.Locale locale = Locale.US;
            locale.getClass();
            String type = trimmedUrl.toLowerCase(locale).startsWith("arcovpn://")
                    ? "arcovpn" : "x365";

            if (dnsSplit) {
                // Example: node "n1" with an arcovpn URL gets upstream "n1-proxy-upstream", and
                // any other URL gets "n1-x365-upstream".
                String upstreamTag = tag + (type.equals("arcovpn")
                        ? "-proxy-upstream" : "-x365-upstream");
                upstreamTags.put(upstreamTag);
                if (tag.equals(currentTag)) {
                    defaultUpstream = upstreamTag;
                }
                outbounds.put(new JSONObject()
                        .put("type", type)
                        .put("tag", upstreamTag)
                        .put("url", nodeUrl));
                // The SOCKS hop carries TCP only. UDP is meant to reach the upstreams directly
                // through the proxy-udp selector, which the route's UDP rule targets.
                JSONObject socks = new JSONObject()
                        .put("type", "socks")
                        .put("tag", tag)
                        .put("server", StringsKt.trim(proxyConfig.host).toString())
                        .put("server_port", proxyConfig.port)
                        .put("version", "5")
                        .put("detour", upstreamTag)
                        .put("network", "tcp");
                // Username is sent in its trim form, password exactly as stored.
                if (!StringsKt.isBlank(proxyUsername)) {
                    socks.put("username", StringsKt.trim(proxyUsername).toString());
                }
                // A blank password is omitted, while a non-blank one is sent untrimmed.
                if (!StringsKt.isBlank(proxyPassword)) {
                    socks.put("password", proxyPassword);
                }
                outbounds.put(socks);
            } else {
                outbounds.put(new JSONObject()
                        .put("type", type)
                        .put("tag", tag)
                        .put("url", nodeUrl));
            }
        }

        // The default is currentTag even when that tag is missing from nodeTags, which can happen
        // when buildConfig received a non-empty selection that omits the current node.
        outbounds.put(new JSONObject()
                .put("type", "selector")
                .put("tag", "proxy")
                .put("outbounds", nodeTags)
                .put("default", currentTag)
                .put("interrupt_exist_connections", true));
        if (dnsSplit) {
            // optString(0) on an empty array gives "", so a split config with no nodes gets an
            // empty default.
            String udpDefault = StringsKt.isBlank(defaultUpstream)
                    ? upstreamTags.optString(0) : defaultUpstream;
            outbounds.put(new JSONObject()
                    .put("type", "selector")
                    .put("tag", "proxy-udp")
                    .put("outbounds", upstreamTags)
                    .put("default", udpDefault)
                    .put("interrupt_exist_connections", true));
        }
        // Appended last, and referenced by name from the service-domain, cn rule-set and Direct
        // custom rules.
        outbounds.put(new JSONObject()
                .put("type", "direct")
                .put("tag", "direct"));
        return outbounds;
    }

    /**
     * Rules are emitted in this order: sniff, DNS hijack, service domains to direct, the optional
     * UDP rule, the package rule, the domain-suffix rule, the custom groups, cn rule sets to
     * direct and geolocation-cn to proxy. Anything left over goes to the final outbound, proxy.
     * The third parameter gates loading rule sets from ruleDir, and the fourth adds the UDP rule.
     */
    public static JSONObject buildRouteConfig(List customRules,
            String ruleDir, boolean hasRuleSetPaths, boolean queryCnRules)
            throws JSONException {
        Iterable customRuleGroups = CollectionsKt.emptyList();
        Iterable ruleSets = CollectionsKt.emptyList();

        // Rule sets load only when the flag is set and ruleDir is non-blank. A missing file is
        // skipped without error, so ruleSets may hold zero to three entries.
        if (hasRuleSetPaths && ruleDir != null && !StringsKt.isBlank(ruleDir)) {
            ArrayList cnRuleSetDefs = new ArrayList();
            for (GeoRuleSet cnRuleSet : (List<GeoRuleSet>) cnRuleSets) {
                File ruleSetFile = new File(ruleDir, cnRuleSet.fileName);
                JSONObject ruleSetJson = !ruleSetFile.exists()
                        ? null
                        : new JSONObject()
                                .put("type", "local")
                                .put("tag", cnRuleSet.tag)
                                .put("format", "binary")
                                .put("path", ruleSetFile.getAbsolutePath());
                if (ruleSetJson != null) {
                    cnRuleSetDefs.add(ruleSetJson);
                }
            }
            ruleSets = cnRuleSetDefs;
        }

        // Picks the loaded geoip-cn and geosite-cn sets; their tags form one direct rule, keeping
        // the cnRuleSets order.
        ArrayList cnTags = new ArrayList();
        for (Object item : ruleSets) {
            JSONObject ruleSet = (JSONObject) item;
            if (Intrinsics.areEqual(ruleSet.optString("tag"), "geoip-cn")
                    || Intrinsics.areEqual(ruleSet.optString("tag"), "geosite-cn")) {
                cnTags.add(item);
            }
        }

        ArrayList allCnTags = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(cnTags, 10));
        for (Object item : cnTags) {
            allCnTags.add(((JSONObject) item).optString("tag"));
        }

        // Selects only geosite-geolocation-cn, whose tag goes into a separate rule routed to proxy
        // after the direct one.
        ArrayList geoLocationRuleSets = new ArrayList();
        for (Object item : ruleSets) {
            if (Intrinsics.areEqual(((JSONObject) item).optString("tag"),
                    "geosite-geolocation-cn")) {
                geoLocationRuleSets.add(item);
            }
        }

        ArrayList geoLocationTags = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(geoLocationRuleSets, 10));
        for (Object item : geoLocationRuleSets) {
            geoLocationTags.add(((JSONObject) item).optString("tag"));
        }

        JSONArray defaultRules = new JSONArray()
                .put(new JSONObject()
                        .put("action", "sniff"))
                .put(new JSONObject()
                        .put("protocol", "dns")
                        .put("action", "hijack-dns"))
                .put(new JSONObject()
                        .put("domain", new JSONArray()
                                .put("api.vpnservice.example")
                                .put("turnstile.vpnservice.example"))
                        .put("action", "route")
                        .put("outbound", "direct"));

        // Names proxy-udp, which buildOutbounds creates only under the split. Callers must pass a
        // flag matching that check, as buildConfig does.
        if (queryCnRules) {
            defaultRules.put(new JSONObject()
                    .put("network", "udp")
                    .put("action", "route")
                    .put("outbound", "proxy-udp"));
        }

        Iterator defaultIt = CollectionsKt.listOf(new JSONObject[]{
                new JSONObject()
                        .put("package_name", new JSONArray(proxyPackages))
                        .put("action", "route")
                        .put("outbound", "proxy"),
                new JSONObject()
                        .put("domain_suffix", new JSONArray(proxyDomains))
                        .put("action", "route")
                        .put("outbound", "proxy")
        }).iterator();
        while (defaultIt.hasNext()) {
            defaultRules.put((JSONObject) defaultIt.next());
        }

        if (!customRules.isEmpty()) {
            ArrayList customRuleDefs = new ArrayList();
            customRuleGroups = customRuleDefs;
            // The Ref holders let appendRuleGroup read the current run. Starting with type "" and
            // a null action means the first rule always flushes, and appendRuleGroup ignores that
            // empty flush.
            Ref.ObjectRef currentType = new Ref.ObjectRef();
            currentType.element = "";
            Ref.ObjectRef currentAction = new Ref.ObjectRef();
            Ref.ObjectRef currentValues = new Ref.ObjectRef();
            currentValues.element = new JSONArray();

            // Direct domain-suffix rules for which a case-insensitive equals holds against the service
            // domain are dropped before grouping.
            ArrayList visibleRules = new ArrayList();
            for (Object item : customRules) {
                RuleEntry rule = (RuleEntry) item;
                if (!(rule.outbound == RuleOutbound.Direct
                        && rule.matchType == RuleMatchType.DomainSuffix
                        && StringsKt.equals(rule.value, "vpnservice.example", true))) {
                    visibleRules.add(item);
                }
            }

            // Consecutive rules with the same match type and outbound share one route rule.
            Iterator it = visibleRules.iterator();
            while (it.hasNext()) {
                RuleEntry rule = (RuleEntry) it.next();
                RuleMatchType ruleType = rule.matchType;
                RuleOutbound ruleAction = rule.outbound;
                String typeKey = ruleType.key;

                // A run breaks when either the type key or the outbound changes. Example: suffix
                // a→proxy, suffix b→proxy, keyword c→proxy, suffix d→proxy gives three groups, [a,
                // b], [c] and [d]. Non-adjacent rules are never merged, so the rule order is kept.
                if (!typeKey.equals((String) currentType.element)
                        || ruleAction != (RuleOutbound) currentAction.element) {
                    appendRuleGroup(currentAction, currentType, currentValues, customRuleDefs);
                    currentType.element = typeKey;
                    currentAction.element = ruleAction;
                    currentValues.element = new JSONArray();
                }
                ((JSONArray) currentValues.element).put(rule.value);
            }
            // Flushes the last run, which no later rule would otherwise close.
            appendRuleGroup(currentAction, currentType, currentValues, customRuleDefs);
        }

        Iterator ruleIt = customRuleGroups.iterator();
        while (ruleIt.hasNext()) {
            defaultRules.put((JSONObject) ruleIt.next());
        }

        if (!allCnTags.isEmpty()) {
            defaultRules.put(new JSONObject()
                    .put("rule_set", new JSONArray(allCnTags))
                    .put("action", "route")
                    .put("outbound", "direct"));
        }

        if (!geoLocationTags.isEmpty()) {
            defaultRules.put(new JSONObject()
                    .put("rule_set", new JSONArray(geoLocationTags))
                    .put("action", "route")
                    .put("outbound", "proxy"));
        }

        JSONObject route = new JSONObject()
                .put("default_domain_resolver", new JSONObject()
                        .put("server", "local-ali")
                        .put("strategy", "prefer_ipv4"))
                .put("rules", defaultRules)
                .put("final", "proxy")
                .put("auto_detect_interface", true);

        // The rule_set definitions appear only when at least one file was found, which matches the
        // rule_set route rules above, since those are emitted only for loaded tags.
        if (!((Collection) ruleSets).isEmpty()) {
            route.put("rule_set", new JSONArray((Collection) ruleSets));
        }

        route.getClass();
        return route;
    }

    /**
     * Adds one rule from the holders, keyed by the type key; skipped when action is null, isBlank
     * holds for the key, or there are no values. Reject drops traffic; other actions route to
     * action.tag.
     */
    public static final void appendRuleGroup(Ref.ObjectRef ruleEntry,
            Ref.ObjectRef typeHolder, Ref.ObjectRef valuesHolder, ArrayList outbounds)
            throws JSONException {
        RuleOutbound action = (RuleOutbound) ruleEntry.element;
        if (action == null || StringsKt.isBlank((CharSequence) typeHolder.element)
                || ((JSONArray) valuesHolder.element).length() == 0) {
            return;
        }
        // The type key becomes the JSON field name, with the collected values array as its value.
        JSONObject group = new JSONObject()
                .put((String) typeHolder.element, valuesHolder.element);
        if (action == RuleOutbound.Reject) {
            group.put("action", "reject")
                 .put("method", "drop");
        } else {
            group.put("action", "route")
                 .put("outbound", action.tag);
        }
        outbounds.add(group);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
