package app.core;

/** Stands in for Compose UI window's SecureFlagPolicy (a dialog/popup's FLAG_SECURE policy). */
public enum SecurityMode {
    Inherit,
    SecureOn,
    SecureOff
}
