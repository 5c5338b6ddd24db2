package app.core;

/** Stands in for a Compose composition local read (for its initialisation) by a default factory. */
public final class StaticLocals {
    public static final ProvidableLocal local = new ProvidableLocal(() -> null);

    private StaticLocals() {
    }
}
