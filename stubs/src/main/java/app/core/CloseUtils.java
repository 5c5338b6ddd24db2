package app.core;

/** Stands in for a merged holder of library singletons and helpers; here the package lookup ResolveInfoAction runs. */
public final class CloseUtils {
    public static final PackageResolver packageResolver = new PackageResolver();

    /** Compose animation's Float.VectorConverter: the stand-in's animation vectors are the float values themselves. */
    public static final ValueConverter floatConverter = new ValueConverter(
            (kotlin.jvm.functions.Function1<Object, Object>) value -> value,
            (kotlin.jvm.functions.Function1<Object, Object>) vector -> vector);

    /** kotlin.io.CloseableKt.closeFinally: closes; a close failure is added as suppressed to cause when there is one. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    // The Compose runtime's rememberComposableLambda under this holder's names (see ComposableBlock).
    public static ContentBlock rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    public static ContentBlock lambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    // composableLambda under this holder: the callers type it as the first commit's ComposableLambda.
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return new ComposableLambda(key, block, true);
    }

    // Compose foundation's Arrangement constants under this name (see SpacedArrangement).
    public static final SpacedArrangement TOP_ARRANGEMENT = SpacedArrangement.Top;
    public static final SpacedArrangement startArrangement = SpacedArrangement.Start;
    public static final SpacedArrangement spaceBetween = SpacedArrangement.SpaceBetween;
    // Arrangement.Top and Arrangement.Start as the first commit's TokenStore kinds 28 and 27 (CheckoutContent).
    public static final TokenStore verticalStart = new TokenStore(28);
    public static final TokenStore horizontalStart = new TokenStore(27);

    // Compose foundation's Arrangement placement helpers under this holder (see Arrangements).
    public static void placeSpaced(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        Arrangements.placeSpaceEvenly(totalSize, sizes, outPositions, reverse);
    }

    public static void placeBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        Arrangements.placeSpaceBetween(totalSize, sizes, outPositions, reverse);
    }

    public static void placeAround(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        Arrangements.placeSpaceAround(totalSize, sizes, outPositions, reverse);
    }
}
