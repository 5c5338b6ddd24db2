/** Stands in for libbox (the sing-box core library): the current Wi-Fi's SSID and BSSID. */
package io.nekohasekai.libbox;

public final class WIFIState {
    final String ssid;
    final String bssid;

    public WIFIState(String ssid, String bssid) {
        this.ssid = ssid;
        this.bssid = bssid;
    }
}
