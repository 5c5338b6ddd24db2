package app.core;

import io.nekohasekai.libbox.NetworkInterface;
import io.nekohasekai.libbox.NetworkInterfaceIterator;

import java.util.Iterator;
import java.util.List;

/** Hands the host's interfaces to libbox as a one-pass NetworkInterfaceIterator; the caller sets interfaces before reading. */
public final class NetworkInterfaceList implements NetworkInterfaceIterator {
    public List<NetworkInterface> interfaces;
    private Iterator<NetworkInterface> iterator;

    @Override
    public boolean hasNext() {
        return iterator().hasNext();
    }

    @Override
    public NetworkInterface next() {
        return iterator().next();
    }

    private Iterator<NetworkInterface> iterator() {
        if (iterator == null) {
            iterator = interfaces.iterator();
        }
        return iterator;
    }
}
