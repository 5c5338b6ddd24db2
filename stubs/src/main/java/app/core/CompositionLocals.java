package app.core;

/** Stands in for Compose's composition-local helpers (CompositionLocalsKt and the AndroidCompositionLocals), here missingLocal: a local read with no provider. */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** Always throws, as upstream's noLocalProvidedFor does. */
    public static Void missingLocal(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    // The platform locals a ComposeViewBase provides (AndroidCompositionLocals).
    public static final ProvidableLocal localConfiguration = new ProvidableLocal(() -> missingLocal("LocalConfiguration"));
    public static final ProvidableLocal localView = new ProvidableLocal(() -> missingLocal("LocalView"));
    public static final ProvidableLocal localContext = new ProvidableLocal(() -> missingLocal("LocalContext"));
    public static final ProvidableLocal localDensity = new ProvidableLocal(() -> missingLocal("LocalDensity"));
}
