package app.core;

/** Stands in for Compose UI's BiasAlignment (two-axis: Alignment.TopStart ... BottomEnd) under an obfuscated name. */
public final class lg extends BiasAlignment {
    public lg(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
