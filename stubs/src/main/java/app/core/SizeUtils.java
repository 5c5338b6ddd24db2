package app.core;

/** Stands in for Compose UI's shadow modifier (graphicsLayer with elevation and shape): carried and ignored, the views draw no shadows. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static ModifierChain shadow(Modifier modifier, float alpha, float scale, float translation, float elevation, Object shape, int defaultsMask) {
        return ModifierSpec.with(modifier, ModifierSpec.OTHER, null);
    }
}
