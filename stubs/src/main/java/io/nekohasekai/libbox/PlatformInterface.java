/** Stands in for libbox (the sing-box core library): what the core asks of the host platform (VpnPlatformInterface implements it). */
package io.nekohasekai.libbox;

public interface PlatformInterface {
    boolean useProcFS();

    void autoDetectInterfaceControl(int fd) throws Exception;

    int openTun(TunOptions options) throws Exception;

    void clearDNSCache();

    LocalDNSTransport localDNSTransport();

    boolean underNetworkExtension();

    boolean includeAllNetworks();

    NetworkInterfaceIterator getInterfaces() throws Exception;

    void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    void startNeighborMonitor(NeighborUpdateListener listener) throws Exception;

    void closeNeighborMonitor(NeighborUpdateListener listener) throws Exception;

    void registerMyInterface(String interfaceName);

    ConnectionOwner findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort,
            String destinationAddress, int destinationPort) throws Exception;

    void sendNotification(Notification notification) throws Exception;

    StringIterator systemCertificates();

    boolean usePlatformAutoDetectInterfaceControl();

    WIFIState readWIFIState();
}
