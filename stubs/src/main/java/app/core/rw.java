package app.core;

/** Stands in for Compose UI's DensityImpl under an obfuscated name: a fixed density and font scale. */
public final class rw implements ow {
    public final float density;
    public final float fontScale;

    public rw(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
