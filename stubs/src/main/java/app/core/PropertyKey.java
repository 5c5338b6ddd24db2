package app.core;

/** Stands in for Compose UI's SemanticsPropertyKey under a second name (see PropertyHolder). */
public class PropertyKey extends PropertyHolder {
    public PropertyKey(String name) {
        super(name);
    }
}
