package app.core;

/** Stands in for Compose UI's shadow modifier (graphicsLayer with elevation and shape) and a layout-callback modifier: carried and ignored, the views draw no shadows and place themselves. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static ModifierChain withCallback(Modifier modifier, kotlin.jvm.functions.Function1 callback) {
        return ModifierSpec.with(modifier, ModifierSpec.OTHER, callback);
    }

    public static ModifierChain shadow(Modifier modifier, float alpha, float scale, float translation, float elevation, Object shape, int defaultsMask) {
        return ModifierSpec.with(modifier, ModifierSpec.OTHER, null);
    }
}
