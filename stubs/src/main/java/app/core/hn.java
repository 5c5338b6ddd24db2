package app.core;

/** Stands in for Compose material3's MaterialTheme colour lookups under an obfuscated name: a is LocalColorScheme (unprovided, the light scheme), d is fromToken. */
public final class hn {
    public static final ProvidableLocal a = new ProvidableLocal(fn::new);

    private hn() {
    }

    public static long d(fn scheme, gn token) {
        switch (token) {
            case Primary:
                return scheme.primary;
            case OnSurface:
                return scheme.onSurface;
            case OnSurfaceVariant:
                return scheme.onSurfaceVariant;
            case Outline:
                return scheme.outline;
            default:
                return scheme.error;
        }
    }
}
