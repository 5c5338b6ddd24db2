package app.core;

/** How traffic is captured: Tun (VPN interface) or SystemProxy (HTTP proxy only, an advanced feature). */
public enum CaptureMode {
    Tun,
    SystemProxy
}
