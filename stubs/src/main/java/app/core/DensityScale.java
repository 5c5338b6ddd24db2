package app.core;

/**
 * Stands in for Compose UI's Density under a second name (see ScreenDensity): density() is
 * getDensity(), and the remaining conversions default to the plain formulas.
 */
public interface DensityScale extends ScreenDensity {
    default float density() {
        return getDensity();
    }

    default float toDpFromFloat(float px) {
        return px / getDensity();
    }

    default float toDpFromInt(int px) {
        return px / getDensity();
    }

    default float toDpFromSp(long sp) {
        return HashUtils.toDpFromSp(sp, this);
    }

    default float toPxFromSp(long sp) {
        return HashUtils.toPxFromSp(sp, this);
    }

    default long toSpFromDp(float dp) {
        return HashUtils.toSpFromDp(dp, this);
    }

    default long toDpFromPx(long size) {
        return HashUtils.toDpFromPx(size, this);
    }

    default long toDpSize(long size) {
        return HashUtils.toDpSize(size, this);
    }
}
