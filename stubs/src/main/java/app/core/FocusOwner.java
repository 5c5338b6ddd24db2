package app.core;

/** Stands in for a Compose UI focus modifier-node interface FocusRequesterNode implements; no member is called through it. */
public interface FocusOwner {
}
