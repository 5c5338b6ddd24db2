package app.core;

/** Stands in for a merged holder under an obfuscated name; here R is the Compose runtime's rememberComposableLambda (see ComposableLambdas), and f, g, j Compose arrangements. */
public final class pa2 {
    private pa2() {
    }

    /** kotlinx.coroutines' coroutineScope(block) under this obfuscated name: hands on to the real one. */
    public static Object r(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static ContentBlock R(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    // Compose foundation's Arrangement constants under this obfuscated name (see SpacedArrangement).
    public static final SpacedArrangement f = SpacedArrangement.Top;
    public static final SpacedArrangement g = SpacedArrangement.Start;
    public static final SpacedArrangement j = SpacedArrangement.Top;

    // Compose material3's OutlinedTextFieldTokens under this obfuscated name: the scheme colour
    // each part of the outlined field takes (AppHelper.defaultFieldColors), as upstream.
    public static final gn G = gn.OnSurface, M = gn.OnSurface, t = gn.OnSurface, A = gn.OnSurface;
    public static final gn r = gn.Primary, z = gn.Error;
    public static final gn J = gn.Primary, S = gn.Outline, w = gn.OnSurface, D = gn.Error;
    public static final gn I = gn.OnSurfaceVariant, R = gn.OnSurfaceVariant, v = gn.OnSurface, C = gn.OnSurfaceVariant;
    public static final gn L = gn.OnSurfaceVariant, U = gn.OnSurfaceVariant, y = gn.OnSurface, F = gn.Error;
    public static final gn H = gn.Primary, Q = gn.OnSurfaceVariant, u = gn.OnSurface, B = gn.Error;
    public static final gn N = gn.OnSurfaceVariant;
    public static final gn K = gn.OnSurfaceVariant, T = gn.OnSurfaceVariant, x = gn.OnSurface, E = gn.Error;
    public static final gn O = gn.OnSurfaceVariant, P = gn.OnSurfaceVariant;
}
