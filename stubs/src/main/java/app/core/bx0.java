package app.core;

/**
 * Stands in for Compose material3's MaterialTheme(colorScheme, shapes, typography, content) under
 * an obfuscated name, whose restart lambda is SwitchContinuation's default kind: the content runs
 * with the colour scheme provided (hn.a, LocalColorScheme).
 */
public final class bx0 {
    private bx0() {
    }

    public static void b(fn colorScheme, nq1 shapes, l42 typography, ap content, kq composer, int changed) {
        Launcher.provide(hn.a.provides(colorScheme), content, composer, 0);
    }
}
