package app.core;

/**
 * Stands in for Compose graphics' ColorSpaces transfer functions over TransferParameters
 * {gamma, a, b, c, d, e, f}: curve (response) and its inverse, and the extended forms that mirror
 * them for negative values. primaryParams and secondaryParams are sRGB's (sRGB and extended sRGB).
 */
public final class ColorCurves {
    public static final double[] primaryParams = {2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0.0, 0.0};
    public static final double[] secondaryParams = primaryParams;

    private ColorCurves() {
    }

    /** Encoded to linear: x >= d ? (a x + b)^g + e : c x + f. */
    public static double curve(double[] p, double x) {
        return x >= p[4] ? Math.pow(p[1] * x + p[2], p[0]) + p[5] : p[3] * x + p[6];
    }

    /** Linear to encoded: the inverse of curve. */
    public static double inverseCurve(double[] p, double x) {
        return x >= p[4] * p[3] ? (Math.pow(x - p[5], 1.0 / p[0]) - p[2]) / p[1] : (x - p[6]) / p[3];
    }

    public static double extendedCurve(double[] p, double x) {
        return Math.copySign(curve(p, Math.abs(x)), x);
    }

    public static double inverseExtendedCurve(double[] p, double x) {
        return Math.copySign(inverseCurve(p, Math.abs(x)), x);
    }
}
