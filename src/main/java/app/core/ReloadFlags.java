package app.core;

/** Reload bookkeeping of VpnServiceController; the object is also the lock that guards its fields. */
public final class ReloadFlags {
    public boolean reloadPending;
    public boolean restarting;
}
