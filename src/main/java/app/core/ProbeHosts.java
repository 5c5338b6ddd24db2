package app.core;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.AbstractList;
import java.util.List;

/**
 * The fixed outside addresses the VPN side names (the SOCKS5 test probes, the DNS servers in the
 * core config) go through one setting, the system property velnotix.probeHost: "host" or
 * "host:port" with an IPv4 literal host, e.g. "127.0.0.1:18443". Tests point it at loopback so no
 * run leaves this machine; unset, every address keeps its built-in default.
 */
public final class ProbeHosts {
    public static final String PROPERTY = "velnotix.probeHost";

    private ProbeHosts() {
    }

    /** The setting's host, else defaultHost. */
    public static String host(String defaultHost) {
        String setting = setting();
        if (setting == null) {
            return defaultHost;
        }
        int colon = setting.lastIndexOf(':');
        return colon < 0 ? setting : setting.substring(0, colon);
    }

    /** The setting's port when it names one, else defaultPort. */
    public static int port(int defaultPort) {
        String setting = setting();
        int colon = setting == null ? -1 : setting.lastIndexOf(':');
        return colon < 0 ? defaultPort : Integer.parseInt(setting.substring(colon + 1).trim());
    }

    /**
     * The probe list as pairs of (4-byte address, port): the defaults, or one probe at the setting's
     * address (port 443 unless it names one). Read on every access, so a test may set the property
     * after the list's holder was loaded.
     */
    public static List probes(List defaults) {
        return new AbstractList() {
            @Override
            public Object get(int index) {
                if (setting() == null) {
                    return defaults.get(index);
                }
                if (index != 0) {
                    throw new IndexOutOfBoundsException("index " + index + ", size 1");
                }
                return new HeaderPair(ipv4(host(null)), port(443));
            }

            @Override
            public int size() {
                return setting() == null ? defaults.size() : 1;
            }
        };
    }

    private static String setting() {
        String value = System.getProperty(PROPERTY);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    /** The literal's bytes; getByName does no lookup for a literal, and a name is refused. */
    private static byte[] ipv4(String literal) {
        if (!literal.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            throw new IllegalArgumentException(PROPERTY + " needs an IPv4 literal host: " + literal);
        }
        try {
            InetAddress address = InetAddress.getByName(literal);
            if (!(address instanceof Inet4Address)) {
                throw new IllegalArgumentException(PROPERTY + " needs an IPv4 literal host: " + literal);
            }
            return address.getAddress();
        } catch (java.net.UnknownHostException e) {
            throw new IllegalArgumentException(PROPERTY + " needs an IPv4 literal host: " + literal, e);
        }
    }
}
