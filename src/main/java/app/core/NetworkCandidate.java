/*
 * Value type pairing an Android Network with its NetworkCapabilities and its interface name and
 * index, used to filter and rank candidate networks. isUsable applies two optional requirements.
 * score orders candidates by capability and transport. equals, hashCode and toString all cover the
 * same four fields.
 */
package app.core;

import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkCandidate {
    public final NetworkCapabilities capabilities;
    public final Network network;
    public final String interfaceName;
    public final int interfaceIndex;

    public NetworkCandidate(Network network, NetworkCapabilities capabilities, String str, int i) {
        this.network = network;
        this.capabilities = capabilities;
        this.interfaceName = str;
        this.interfaceIndex = i;
    }

    /**
     * Starts true and can only be cleared. z requires capability 16, and z2 on API level 28 or
     * later rejects a network that lacks capability 21. Example: z true with capability 16 absent
     * gives false whatever z2 is.
     */
    public final boolean isUsable(boolean z, boolean z2) {
        int i = Build.VERSION.SDK_INT;
        NetworkCapabilities networkCapabilities = this.capabilities;
        boolean hasCapability = networkCapabilities.hasCapability(16);
        boolean z3 = true;
        boolean z4 = i >= 28 && !networkCapabilities.hasCapability(21);
        if (z && !hasCapability) {
            z3 = false;
        }
        if (i >= 28 && z4 && z2) {
            z3 = false;
        }
        return z3;
    }

    /**
     * Sums independent parts: 1000 with capability 16, 100 without capability 17, 100 when
     * capability 21 is present or the API level is below 28, plus a transport bonus. Example:
     * capability 16, no 17, has 21 and transport 1 gives 1000 + 100 + 100 + 30 = 1230; the highest
     * possible score is 1240.
     */
    public final int score() {
        int i;
        NetworkCapabilities networkCapabilities = this.capabilities;
        if (networkCapabilities.hasCapability(16)) {
            i = 1000;
        } else {
            i = 0;
        }
        if (!networkCapabilities.hasCapability(17)) {
            i += 100;
        }
        if (Build.VERSION.SDK_INT < 28 || networkCapabilities.hasCapability(21)) {
            i += 100;
        }
        // Transports are tested in the order 3, 1, 0, so the first match wins, and a network with
        // none of them gets 10.
        return i + (networkCapabilities.hasTransport(3) ? 40 : networkCapabilities.hasTransport(1) ? 30 : networkCapabilities.hasTransport(0) ? 20 : 10);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NetworkCandidate)) {
                return false;
            }
            NetworkCandidate networkCandidate = (NetworkCandidate) obj;
            if (!this.network.equals(networkCandidate.network) || !this.capabilities.equals(networkCandidate.capabilities) || !Intrinsics.areEqual(this.interfaceName, networkCandidate.interfaceName) || this.interfaceIndex != networkCandidate.interfaceIndex) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Built from the same four fields that equals compares, so equal candidates hash alike.
        return FormatUtil.mixHash((this.capabilities.hashCode() + (this.network.hashCode() * 31)) * 31, 31, this.interfaceName) + this.interfaceIndex;
    }

    public final String toString() {
        return "NetworkCandidate(network=" + this.network + ", capabilities=" + this.capabilities + ", interfaceName=" + this.interfaceName + ", interfaceIndex=" + this.interfaceIndex + ")";
    }
}
