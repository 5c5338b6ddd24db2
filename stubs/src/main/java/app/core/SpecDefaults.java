package app.core;

/** Stands in for a Compose composition-local default spec object. */
public final class SpecDefaults {
    public static final SpecDefaults DEFAULT = new SpecDefaults();

    private SpecDefaults() {
    }
}
