/** Stands in for libbox (the sing-box core library): the tun a "tun" inbound asks the platform for, read from that inbound. */
package io.nekohasekai.libbox;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds each value afresh from the tun inbound's JSON on every call, unlike libbox, where the Go
 * core supplies these values from its own parsed options.
 */
public final class TunOptions {
    private final JSONObject inbound;
    private final boolean hasDns;

    /** inbound: the config's "tun" inbound; hasDns: whether the config has a "dns" section. */
    TunOptions(JSONObject inbound, boolean hasDns) {
        this.inbound = inbound;
        this.hasDns = hasDns;
    }

    public int getMTU() {
        return inbound.optInt("mtu", 9000);
    }

    public boolean getAutoRoute() {
        return inbound.optBoolean("auto_route", false);
    }

    public RoutePrefixIterator getInet4Address() {
        return prefixes("address", true);
    }

    public RoutePrefixIterator getInet6Address() {
        return prefixes("address", false);
    }

    /** "disabled" when the config has no dns section, else the core answers DNS on the tun. */
    public StringBox getDNSMode() {
        return new StringBox(hasDns ? "enabled" : "disabled");
    }

    /** As sing-box does: the address after each family's first tun address (172.19.0.1/30 gives 172.19.0.2). */
    public StringIterator getDNSServerAddress() {
        List<String> servers = new ArrayList<>();
        for (boolean inet4 : new boolean[]{true, false}) {
            RoutePrefixIterator addresses = prefixes("address", inet4);
            if (addresses.hasNext()) {
                try {
                    byte[] bytes = InetAddress.getByName(addresses.next().address()).getAddress();
                    for (int i = bytes.length - 1; i >= 0 && ++bytes[i] == 0; i--) {
                        // carry into the next byte
                    }
                    servers.add(InetAddress.getByAddress(bytes).getHostAddress());
                } catch (java.net.UnknownHostException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return strings(servers);
    }

    public RoutePrefixIterator getInet4RouteAddress() {
        return prefixes("route_address", true);
    }

    public RoutePrefixIterator getInet6RouteAddress() {
        return prefixes("route_address", false);
    }

    public RoutePrefixIterator getInet4RouteExcludeAddress() {
        return prefixes("route_exclude_address", true);
    }

    public RoutePrefixIterator getInet6RouteExcludeAddress() {
        return prefixes("route_exclude_address", false);
    }

    /** route_address of the family, else the whole family when the tun has an address in it. */
    public RoutePrefixIterator getInet4RouteRange() {
        return range(true);
    }

    public RoutePrefixIterator getInet6RouteRange() {
        return range(false);
    }

    public StringIterator getIncludePackage() {
        return strings(list(inbound, "include_package"));
    }

    public StringIterator getExcludePackage() {
        return strings(list(inbound, "exclude_package"));
    }

    public boolean isHTTPProxyEnabled() {
        return httpProxy().optBoolean("enabled", false);
    }

    public String getHTTPProxyServer() {
        return httpProxy().optString("server", "");
    }

    public int getHTTPProxyServerPort() {
        return httpProxy().optInt("server_port", 0);
    }

    public StringIterator getHTTPProxyBypassDomain() {
        return strings(list(httpProxy(), "bypass_domain"));
    }

    private JSONObject httpProxy() {
        JSONObject platform = inbound.optJSONObject("platform");
        JSONObject proxy = platform == null ? null : platform.optJSONObject("http_proxy");
        return proxy == null ? new JSONObject() : proxy;
    }

    private RoutePrefixIterator range(boolean inet4) {
        RoutePrefixIterator routes = prefixes("route_address", inet4);
        if (routes.hasNext()) {
            return prefixes("route_address", inet4);
        }
        List<RoutePrefix> all = new ArrayList<>();
        if (prefixes("address", inet4).hasNext()) {
            all.add(new RoutePrefix(inet4 ? "0.0.0.0" : "::", 0));
        }
        return routes(all);
    }

    /** The CIDR entries of inbound[key] in one family, e.g. "fdfe:dcba:9876::1/126". */
    private RoutePrefixIterator prefixes(String key, boolean inet4) {
        List<RoutePrefix> result = new ArrayList<>();
        for (String cidr : list(inbound, key)) {
            int slash = cidr.indexOf('/');
            String address = slash < 0 ? cidr : cidr.substring(0, slash);
            try {
                // Literal addresses only: getByName does no lookup for them.
                boolean isInet4 = InetAddress.getByName(address) instanceof Inet4Address;
                if (isInet4 == inet4) {
                    int prefix = slash < 0 ? (inet4 ? 32 : 128) : Integer.parseInt(cidr.substring(slash + 1));
                    result.add(new RoutePrefix(address, prefix));
                }
            } catch (java.net.UnknownHostException e) {
                throw new IllegalArgumentException("bad address in " + key + ": " + cidr, e);
            }
        }
        return routes(result);
    }

    /** A JSON array of strings, or a single string, under key. */
    private static List<String> list(JSONObject object, String key) {
        List<String> result = new ArrayList<>();
        JSONArray array = object.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                result.add(array.optString(i));
            }
        } else if (object.has(key)) {
            result.add(object.optString(key));
        }
        return result;
    }

    private static StringIterator strings(List<String> values) {
        Iterator<String> it = values.iterator();
        return new StringIterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public String next() {
                return it.next();
            }
        };
    }

    private static RoutePrefixIterator routes(List<RoutePrefix> values) {
        Iterator<RoutePrefix> it = values.iterator();
        return new RoutePrefixIterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public RoutePrefix next() {
                return it.next();
            }
        };
    }
}
