/** Stands in for libbox (the sing-box core library): a host network interface as the platform reports it. */
package io.nekohasekai.libbox;

public final class NetworkInterface {
    String name;
    int index;
    int mtu;
    StringIterator addresses;
    StringIterator dnsServer;
    /** 0 Wi-Fi, 1 cellular, 2 Ethernet, 3 other. */
    int type;
    boolean metered;
    /** Linux IFF_* bits. */
    int flags;

    public void setName(String name) {
        this.name = name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMTU(int mtu) {
        this.mtu = mtu;
    }

    public void setAddresses(StringIterator addresses) {
        this.addresses = addresses;
    }

    public void setDNSServer(StringIterator dnsServer) {
        this.dnsServer = dnsServer;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMetered(boolean metered) {
        this.metered = metered;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
