package app.core;

/** Stands in for Compose UI text's TextRange companion, read only for its class-initialisation side effect. */
public final class z02 {
    public static final int c = 0;

    private z02() {
    }
}
