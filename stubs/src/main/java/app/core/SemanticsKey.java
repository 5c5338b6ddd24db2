package app.core;

/** Stands in for Compose UI's SemanticsPropertyKey under a third name (see PropertyHolder). */
public class SemanticsKey extends PropertyKey {
    public SemanticsKey(String name) {
        super(name);
    }
}
