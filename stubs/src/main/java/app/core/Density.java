package app.core;

/**
 * Stands in for Compose UI's Density under its own name (see ScreenDensity), with DensityScale's
 * conversions and the ones RefreshScope overrides under their own names.
 */
public interface Density extends DensityScale {
    /** TextUnit.toDp (sp to dp). */
    default float toDp(long sp) {
        return HashUtils.toDpFromSp(sp, this);
    }

    /** DpSize.toSize (dp to px, packed float pairs). */
    default long toPxSize(long dpSize) {
        return HashUtils.toPxSize(dpSize, this);
    }

    /** Float.toSp (px to sp). */
    default long toSp(float px) {
        return HashUtils.toSpFromDp(px / getDensity(), this);
    }

    /** Int.toDp (px to dp). */
    default float toDp(int px) {
        return px / getDensity();
    }

    /** Float.toDp (px to dp). */
    default float toDpFromPx(float px) {
        return px / getDensity();
    }
}
