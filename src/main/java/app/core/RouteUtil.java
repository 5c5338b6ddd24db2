package app.core;

import android.net.IpPrefix;

import java.net.InetAddress;

/** Route helpers for VpnService.Builder (API 33+ addRoute/excludeRoute take an IpPrefix). */
public final class RouteUtil {
    private RouteUtil() {
    }

    public static IpPrefix toIpPrefix(InetAddress address, int prefixLength) {
        return new IpPrefix(address, prefixLength);
    }
}
