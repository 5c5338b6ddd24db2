/*
 * Implements libbox's PlatformInterface on Android. openTun builds the tunnel through
 * VpnService.Builder and keeps the resulting descriptor in tunDescriptor, closing any earlier one
 * first. autoDetectInterfaceControl protects sockets through the VpnService. getInterfaces,
 * findConnectionOwner, systemCertificates and readWIFIState translate ConnectivityManager,
 * PackageManager, KeyStore and WifiManager data into libbox types. Default-interface monitoring is
 * handed to NetworkMonitor, with this object as the key for both register and unregister. Several
 * hooks are empty or return fixed values.
 */
package app.core;

import kotlin.Result.Failure;

import kotlin.Unit;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;

import com.velnotix.app.ArcoVPNService;

import io.nekohasekai.libbox.ConnectionOwner;
import io.nekohasekai.libbox.InterfaceUpdateListener;
import io.nekohasekai.libbox.LocalDNSTransport;
import io.nekohasekai.libbox.NeighborUpdateListener;
import io.nekohasekai.libbox.NetworkInterface;
import io.nekohasekai.libbox.NetworkInterfaceIterator;
import io.nekohasekai.libbox.Notification;
import io.nekohasekai.libbox.PlatformInterface;
import io.nekohasekai.libbox.RoutePrefix;
import io.nekohasekai.libbox.RoutePrefixIterator;
import io.nekohasekai.libbox.StringIterator;
import io.nekohasekai.libbox.TunOptions;
import io.nekohasekai.libbox.WIFIState;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VpnPlatformInterface implements PlatformInterface {
    /**
     * May be null. openTun then fails immediately, and autoDetectInterfaceControl skips protection
     * without error.
     */
    public final ArcoVPNService vpnService;
    public final Context context;
    /**
     * Set only after establish succeeds, and closed and cleared at the start of the next openTun.
     * Nothing else in this class closes it.
     */
    public ParcelFileDescriptor tunDescriptor;

    public VpnPlatformInterface(Context context, ArcoVPNService vpnService) {
        this.context = context;
        this.vpnService = vpnService;
    }

    @Override
    public boolean useProcFS() {
        // Uses the same API 29 threshold as findConnectionOwner, which throws on older releases;
        // those releases get true here.
        return Build.VERSION.SDK_INT < 29;
    }

    @Override
    public void autoDetectInterfaceControl(int fd) throws Exception {
        VpnService svc = vpnService;
        // VpnService.protect returns false when it cannot exempt the socket from the VPN, and that
        // becomes an exception naming the fd.
        if (svc != null && !svc.protect(fd)) {
            throw new Exception("protect(" + fd + ") failed");
        }
    }

    @Override
    public int openTun(TunOptions options) throws Exception {
        ArcoVPNService svc = vpnService;
        if (svc == null) {
            throw new Exception("android: enhanced mode is unavailable");
        }
        // prepare returns a non-null Intent while the user has not granted VPN consent. No UI can
        // be shown from here, so the call fails.
        if (android.net.VpnService.prepare(svc) != null) {
            throw new Exception("android: missing vpn permission");
        }
        // The previous TUN is closed before the new one is built. The finally block clears the
        // field even when close throws, so a later failure in this method leaves it null rather
        // than pointing at a stale descriptor.
        try {
            ParcelFileDescriptor fd = tunDescriptor;
            if (fd != null) {
                fd.close();
            }
        } catch (Throwable unused) {
            // Close failures are ignored; a new TUN is opened below.
        } finally {
            tunDescriptor = null;
        }

        // The session name appears in the system VPN UI, and the interface MTU comes straight from
        // options.
        android.net.VpnService.Builder builder = svc.new Builder()
                .setSession("Sample Tunnel")
                .setMtu(options.getMTU());
        try {
            // The app's own package is kept out of the tunnel unless an include list decides the
            // tunnelled apps. Any failure here is ignored.
            if (!options.getAutoRoute() || !options.getIncludePackage().hasNext()) {
                builder.addDisallowedApplication(svc.getPackageName());
            }
        } catch (Throwable unused) {
        }
        // From API 29 the tunnel is marked unmetered, whatever the underlying network is.
        if (Build.VERSION.SDK_INT >= 29) {
            builder.setMetered(false);
        }

        RoutePrefixIterator inet4 = options.getInet4Address();
        while (inet4.hasNext()) {
            RoutePrefix prefix = inet4.next();
            builder.addAddress(prefix.address(), prefix.prefix());
        }

        RoutePrefixIterator inet6 = options.getInet6Address();
        while (inet6.hasNext()) {
            RoutePrefix prefix = inet6.next();
            builder.addAddress(prefix.address(), prefix.prefix());
        }

        // With autoRoute off, no DNS servers, routes or per-app rules are added. Only addresses,
        // MTU, the metered setting and the HTTP proxy apply.
        if (options.getAutoRoute()) {
            String dnsMode = options.getDNSMode().getValue();
            // A DNS mode of "disabled" leaves the tunnel without DNS servers, while routes and app
            // rules are still applied.
            if (!Intrinsics.areEqual(dnsMode, "disabled")) {
                StringIterator dnsAddresses = options.getDNSServerAddress();
                while (dnsAddresses.hasNext()) {
                    builder.addDnsServer(dnsAddresses.next());
                }
            }

            // API 33 added excludeRoute and IpPrefix routes, so newer devices use the
            // route-address and exclusion lists. Older devices use the plain route-range lists and
            // get no exclusions.
            if (Build.VERSION.SDK_INT >= 33) {
                RoutePrefixIterator inet4RouteAddress = options.getInet4RouteAddress();
                // Calls the getter again rather than reusing the iterator consumed by the address
                // loop above, because addDefaultRoutes needs to test whether the family has any
                // address.
                RoutePrefixIterator inet4Address = options.getInet4Address();
                addDefaultRoutes(builder, inet4RouteAddress, inet4Address, "0.0.0.0");
                RoutePrefixIterator inet6RouteAddress = options.getInet6RouteAddress();
                RoutePrefixIterator inet6Address = options.getInet6Address();
                addDefaultRoutes(builder, inet6RouteAddress, inet6Address, "::");

                RoutePrefixIterator inet4Exclude = options.getInet4RouteExcludeAddress();
                while (inet4Exclude.hasNext()) {
                    RoutePrefix prefix = inet4Exclude.next();
                    // Each excluded prefix is parsed with InetAddress.getByName. An unparsable
                    // address throws UnknownHostException out of openTun, before establish is
                    // reached.
                    builder.excludeRoute(RouteUtil.toIpPrefix(
                            InetAddress.getByName(prefix.address()),
                            prefix.prefix()
                    ));
                }
                RoutePrefixIterator inet6Exclude = options.getInet6RouteExcludeAddress();
                while (inet6Exclude.hasNext()) {
                    RoutePrefix prefix = inet6Exclude.next();
                    builder.excludeRoute(RouteUtil.toIpPrefix(
                            InetAddress.getByName(prefix.address()),
                            prefix.prefix()
                    ));
                }
            } else {
                RoutePrefixIterator inet4Range = options.getInet4RouteRange();
                while (inet4Range.hasNext()) {
                    RoutePrefix prefix = inet4Range.next();
                    builder.addRoute(prefix.address(), prefix.prefix());
                }
                RoutePrefixIterator inet6Range = options.getInet6RouteRange();
                while (inet6Range.hasNext()) {
                    RoutePrefix prefix = inet6Range.next();
                    builder.addRoute(prefix.address(), prefix.prefix());
                }
            }

            // With allowed applications set, only the listed packages are sent through the tunnel.
            // Packages not installed are skipped one by one, so the rest still apply.
            StringIterator include = options.getIncludePackage();
            while (include.hasNext()) {
                String packageName = include.next();
                try {
                    builder.addAllowedApplication(packageName);
                } catch (android.content.pm.PackageManager.NameNotFoundException unused) {
                    // Ignore uninstalled/invalid package names.
                }
            }

            StringIterator exclude = options.getExcludePackage();
            while (exclude.hasNext()) {
                String packageName = exclude.next();
                try {
                    builder.addDisallowedApplication(packageName);
                } catch (android.content.pm.PackageManager.NameNotFoundException unused) {
                    // Ignore uninstalled/invalid package names.
                }
            }
        }

        // A direct HTTP proxy needs API 29. All bypass domains are gathered into a list first,
        // because buildDirectProxy takes a List.
        if (options.isHTTPProxyEnabled() && Build.VERSION.SDK_INT >= 29) {
            String server = options.getHTTPProxyServer();
            int port = options.getHTTPProxyServerPort();
            StringIterator bypass = options.getHTTPProxyBypassDomain();
            java.util.ArrayList<String> bypassList = new java.util.ArrayList<>();
            while (bypass.hasNext()) {
                String domain = bypass.next();
                bypassList.add(domain);
            }
            android.net.ProxyInfo proxyInfo = android.net.ProxyInfo.buildDirectProxy(server, port, bypassList);
            builder.setHttpProxy(proxyInfo);
        }

        // establish returns null when the app is not prepared or its VPN permission was revoked.
        // That is turned into an exception, so the method never returns without a descriptor.
        ParcelFileDescriptor fd = builder.establish();
        if (fd == null) {
            throw new Exception("VpnService.establish() returned null");
        }
        // The ParcelFileDescriptor is kept so the next openTun can close it, and libbox receives
        // only the raw int fd.
        tunDescriptor = fd;
        return fd.getFd();
    }

    @Override
    public void clearDNSCache() {
    }

    public static void addDefaultRoutes(
            android.net.VpnService.Builder builder,
            RoutePrefixIterator routes,
            RoutePrefixIterator addrs,
            String any
    ) throws java.net.UnknownHostException {
        if (!routes.hasNext()) {
            // No explicit routes: route the whole family if it has an address.
            if (addrs.hasNext()) {
                builder.addRoute(any, 0);
            }
        } else {
            while (routes.hasNext()) {
                RoutePrefix r = routes.next();
                builder.addRoute(RouteUtil.toIpPrefix(
                        InetAddress.getByName(r.address()),
                        r.prefix()
                ));
            }
        }
    }

    @Override
    public LocalDNSTransport localDNSTransport() {
        return null;
    }

    @Override
    public boolean underNetworkExtension() {
        return false;
    }

    @Override
    public boolean includeAllNetworks() {
        return false;
    }

    /**
     * Pairs each ConnectivityManager network with the java.net interface of the same name.
     * Networks lacking link properties, capabilities, an interface name or a matching interface
     * are skipped silently, so the result can be shorter than getAllNetworks.
     */
    @Override
    public NetworkInterfaceIterator getInterfaces() throws java.net.SocketException {
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        java.util.Enumeration<java.net.NetworkInterface> enumeration = java.net.NetworkInterface.getNetworkInterfaces();
        // Copies the enumeration into a list so it can be scanned again for every network.
        List<java.net.NetworkInterface> networkInterfaces = java.util.Collections.list(enumeration);
        List<NetworkInterface> result = new java.util.ArrayList<>();

        Network[] allNetworks = connectivityManager.getAllNetworks();
        for (Network network : allNetworks) {
            LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
            if (linkProperties == null) continue;

            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities == null) continue;

            String linkInterfaceName = linkProperties.getInterfaceName();
            if (linkInterfaceName == null) continue;

            java.net.NetworkInterface javaInterface = null;
            for (java.net.NetworkInterface candidate : networkInterfaces) {
                if (Intrinsics.areEqual(candidate.getName(), linkInterfaceName)) {
                    javaInterface = candidate;
                    break;
                }
            }
            if (javaInterface == null) continue;

            Iterable<InterfaceAddress> interfaceAddresses = javaInterface.getInterfaceAddresses();
            java.util.ArrayList<String> addressStrings = new java.util.ArrayList<>();
            // Builds CIDR strings and drops any scope suffix: "fe80::1%wlan0" with prefix 64
            // becomes "fe80::1/64". Addresses with no host address or a negative prefix length are
            // left out.
            for (InterfaceAddress it : interfaceAddresses) {
                String cidr;
                String hostAddress;
                InetAddress inetAddr = it.getAddress();
                if (inetAddr != null) {
                    hostAddress = inetAddr.getHostAddress();
                    if (hostAddress != null) {
                        short prefixLength = it.getNetworkPrefixLength();
                        if (prefixLength >= 0) {
                            int percentIndex = StringsKt.indexOf(hostAddress, '%', 0, false);
                            if (percentIndex >= 0) {
                                hostAddress = hostAddress.substring(0, percentIndex);
                            }
                            cidr = hostAddress + "/" + prefixLength;
                        } else {
                            cidr = null;
                        }
                    } else {
                        cidr = null;
                    }
                } else {
                    cidr = null;
                }
                if (cidr != null) {
                    addressStrings.add(cidr);
                }
            }

            NetworkInterface iface = new NetworkInterface();
            iface.setName(linkInterfaceName);
            iface.setIndex(javaInterface.getIndex());

            Object mtuResult;
            try {
                mtuResult = javaInterface.getMTU();
            } catch (Throwable t) {
                mtuResult = new Failure(t);
            }
            // If getMTU throws, the failure wrapper makes the MTU fall back to 1500.
            iface.setMTU(((Number) (mtuResult instanceof Failure ? 1500 : mtuResult)).intValue());
            iface.setAddresses(new StringListWrapper(addressStrings));

            Iterable<InetAddress> dnsServerIterable = linkProperties.getDnsServers();
            java.util.ArrayList<String> dnsAddresses = new java.util.ArrayList<>();
            for (InetAddress dnsServer : dnsServerIterable) {
                String hostAddr = dnsServer.getHostAddress();
                if (hostAddr != null) {
                    dnsAddresses.add(hostAddr);
                }
            }
            iface.setDNSServer(new StringListWrapper(dnsAddresses));

            // Type codes: 0 Wi-Fi, 1 cellular, 2 Ethernet, 3 anything else. Wi-Fi is checked
            // first, so a network with several transports reports the earliest match.
            int type;
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                type = 0;
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                type = 1;
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                type = 2;
            } else {
                type = 3;
            }
            iface.setType(type);
            // Metered unless the network has the NOT_METERED capability.
            iface.setMetered(!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED));

            // Flag bits: 0x41 when the network has the INTERNET capability, 0x02 when any address
            // has a broadcast address, 0x08 for loopback, 0x10 for point-to-point and 0x1000 for
            // multicast. A Wi-Fi network with internet, broadcast and multicast gives
            // 0x41|0x02|0x1000 = 0x1043.
            int flags = 0;
            if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                flags |= 0x41; // up + running
            }
            java.util.List<InterfaceAddress> ifaceList = javaInterface.getInterfaceAddresses();
            if (!ifaceList.isEmpty()) {
                boolean hasBroadcast = false;
                for (InterfaceAddress addr : ifaceList) {
                    if (addr.getBroadcast() != null) {
                        hasBroadcast = true;
                        break;
                    }
                }
                if (hasBroadcast) {
                    flags |= 0x02;
                }
            }
            if (javaInterface.isLoopback()) {
                flags |= 0x08;
            }
            if (javaInterface.isPointToPoint()) {
                flags |= 0x10;
            }
            if (javaInterface.supportsMulticast()) {
                flags |= 0x1000;
            }
            iface.setFlags(flags);

            result.add(iface);
        }

        NetworkInterfaceList list = new NetworkInterfaceList();
        list.interfaces = result;
        return list;
    }

    @Override
    public void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        MonitorLogger logger = NetworkMonitor.registry;
        // Registration is keyed by context and this object. Unregister below passes no listener,
        // so one call removes whatever this instance registered.
        NetworkMonitor.register(context, this, listener);
    }

    @Override
    public void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        MonitorLogger logger = NetworkMonitor.registry;
        NetworkMonitor.unregister(context, this);
    }

    @Override
    public void startNeighborMonitor(NeighborUpdateListener listener) {
    }

    @Override
    public void closeNeighborMonitor(NeighborUpdateListener listener) {
    }

    @Override
    public void registerMyInterface(String interfaceName) {
    }

    @Override
    public ConnectionOwner findConnectionOwner(
            int ipProtocol,
            String sourceAddress,
            int sourcePort,
            String destinationAddress,
            int destinationPort
    ) throws Exception {
        // getConnectionOwnerUid exists only from API 29, so older releases throw, which fits
        // useProcFS returning true there.
        if (android.os.Build.VERSION.SDK_INT < 29) {
            throw new UnsupportedOperationException("android: connection owner is unavailable");
        }
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        int uid = connectivityManager.getConnectionOwnerUid(
                ipProtocol,
                new InetSocketAddress(sourceAddress, sourcePort),
                new InetSocketAddress(destinationAddress, destinationPort)
        );
        // The platform returns -1 when no socket matches the given addresses and ports.
        if (uid == -1) {
            throw new Exception("android: connection owner not found");
        }
        android.content.pm.PackageManager pm = context.getPackageManager();
        String[] packages = pm.getPackagesForUid(uid);
        ConnectionOwner connectionOwner = new ConnectionOwner();
        connectionOwner.setUserId(uid);
        String username = null;
        // The user name is the first package sharing the uid, or an empty string when none is
        // found. The package list holds every package: for a uid shared by two packages it has
        // both, and the name is the first.
        if (packages != null && packages.length != 0) {
            username = packages[0];
        }
        if (username == null) {
            username = "";
        }
        connectionOwner.setUserName(username);
        List<String> packageList = CollectionsKt.emptyList();
        if (packages != null) {
            int size = packages.length;
            if (size != 0) {
                if (size != 1) {
                    ArrayIterable iterable = new ArrayIterable(packages, false);
                    packageList = new java.util.ArrayList<>(iterable);
                } else {
                    packageList = CollectionsKt.listOf(packages[0]);
                }
            }
        }
        if (packageList == null) {
            packageList = CollectionsKt.emptyList();
        }
        connectionOwner.setAndroidPackageNames(new StringListWrapper(packageList));
        return connectionOwner;
    }

    @Override
    public void sendNotification(Notification notification) {
    }

    @Override
    public StringIterator systemCertificates() {
        java.util.ArrayList<String> certificates = new java.util.ArrayList<>();
        Object result;
        try {
            // AndroidCAStore exposes the device's CA certificates. Loading it with null arguments
            // needs no password.
            java.security.KeyStore keyStore = java.security.KeyStore.getInstance("AndroidCAStore");
            keyStore.load(null, null);
            java.util.Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                java.security.cert.Certificate cert = keyStore.getCertificate(alias);
                if (cert == null) {
                    continue;
                }
                byte[] encoded = cert.getEncoded();
                String body = android.util.Base64.encodeToString(encoded, android.util.Base64.NO_WRAP);
                // Each DER certificate is Base64-encoded on one line (NO_WRAP) and wrapped in PEM
                // header and footer lines.
                certificates.add("-----BEGIN CERTIFICATE-----\n" + body + "\n-----END CERTIFICATE-----");
            }
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            result = new Failure(throwable);
        }
        // Any failure is only logged as a warning. Certificates collected before the failure are
        // still returned, so the list may be partial or empty.
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            Handler handler = AppGlobals.handler;
            AppGlobals.log("warn", "读取系统证书失败: " + error.getMessage());
        }
        return new StringListWrapper(certificates);
    }

    @Override
    public boolean usePlatformAutoDetectInterfaceControl() {
        return true;
    }

    @Override
    public WIFIState readWIFIState() {
        Object serviceResult;
        try {
            Object svc = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            android.net.wifi.WifiManager wifiManager = svc instanceof android.net.wifi.WifiManager ? (android.net.wifi.WifiManager) svc : null;
            serviceResult = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        } catch (Throwable t) {
            serviceResult = new Failure(t);
        }
        // Returns null when the service is missing, getConnectionInfo throws, or it returns no
        // info.
        android.net.wifi.WifiInfo wifiInfo = (android.net.wifi.WifiInfo) (serviceResult instanceof Failure ? null : serviceResult);
        if (wifiInfo == null) {
            return null;
        }
        String ssid = wifiInfo.getSSID();
        String ssidText = ssid != null ? ssid : "";
        // Android reports this placeholder when the SSID cannot be disclosed; both fields are then
        // empty, even if the BSSID is known.
        if (ssidText.equals("<unknown ssid>")) {
            return new WIFIState("", "");
        }
        // Android wraps UTF-8 SSIDs in quotes, so "\"HomeNet\"" becomes HomeNet. Unquoted values
        // are passed through unchanged.
        if (ssidText.startsWith("\"") && StringsKt.endsWith(ssidText, "\"", false)) {
            ssidText = ssidText.substring(1, ssidText.length() - 1);
        }
        String bssid = wifiInfo.getBSSID();
        if (bssid == null) {
            bssid = "";
        }
        return new WIFIState(ssidText, bssid);
    }
}
