package app.core;

/** Stands in for Compose UI's DensityImpl: a fixed density and font scale. */
public class DensityValue implements FixedDensity, ow {
    public final float density;
    public final float fontScale;

    public DensityValue(float density, float fontScale) {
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
