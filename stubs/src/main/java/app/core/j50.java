package app.core;

/** Stands in for a Compose UI state interface (enabled flag, bounds, commit/remove callbacks) under an obfuscated name. */
public interface j50 {
    void a(uh1 bounds);

    void b(y40 committingAction);

    boolean c();

    void d(boolean enabled);

    void e(y40 removingAction);
}
