package app.core;

/** Stands in for the second interface Compose's appliers declare (the change list's target); no member is called through it. */
public interface ChangeTarget {
}
