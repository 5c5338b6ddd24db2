package app.core;

/** Stands in for Compose UI graphics' ImageVector under a renamed name; ImageVector is the one implementation. */
public interface VectorIcon {
}
