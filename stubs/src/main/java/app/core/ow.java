package app.core;

/** Stands in for Compose UI's Density under an obfuscated name (see ScreenDensity). */
public interface ow extends ScreenDensity {
    /** roundToPx under its obfuscated name. */
    default int N(float dp) {
        return roundToPx(dp);
    }
}
