package app.core;

/** Stands in for Compose's composition-local helpers (CompositionLocalsKt and the AndroidCompositionLocals), here missingLocal: a local read with no provider. */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** Always throws, as upstream's noLocalProvidedFor does. */
    public static Void missingLocal(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
