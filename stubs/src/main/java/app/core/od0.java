package app.core;

/**
 * Stands in for androidx.savedstate's SavedStateRegistry under a renamed name, as iv calls it:
 * x() asks for a restore on the next recreation (the merged name is also a Compose text edit
 * processor elsewhere; that role adds its own members).
 */
public class od0 {
    public od0() {
    }

    /** No saved state outlives a process on this host, so there is nothing to schedule. */
    public void x() {
    }
}
