/*
 * Holds a curve id that selects one of two sign-preserving transfer curves in applyTransfer.
 * Alongside it are static helpers that return platform enum constants, read a configuration field,
 * cast to AutofillId or throw a specific exception. The static helpers use no instance state, and
 * curveId is read only by applyTransfer.
 */
package app.core;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.view.autofill.AutofillId;

import java.util.ConcurrentModificationException;

import kotlin.NoWhenBranchMatchedException;

final public class GammaCurve implements Cancellable, TransferFunction {
    public final int curveId;

    public GammaCurve(int curveId) {
        this.curveId = curveId;
    }

    public static int fontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static Bitmap.Config rgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    public static BlendMode dstOverMode() {
        return BlendMode.DST_OVER;
    }

    /**
     * An unchecked cast: a non-AutofillId argument throws ClassCastException, and null passes
     * through.
     */
    public static AutofillId asAutofillId(Object o) {
        return (AutofillId) o;
    }

    public static void throwAbort() {
        throw new AbortException();
    }

    /** Kotlin's failure for a when over an enum that matched no branch. */
    public static void throwInvalidState() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The message is s followed by the three objects' string forms and then c as a char, so a c of
     * 41 ends it with a closing parenthesis.
     */
    public static void throwIllegalArgument(String s, Object first, Object second, Object third, int c) {
        throw new IllegalArgumentException(new StringBuilder(s).append(first).append(second).append(third).append((char) c)
                .toString());
    }

    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static BlendMode srcInMode() {
        return BlendMode.SRC_IN;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static BlendMode overlayMode() {
        return BlendMode.OVERLAY;
    }

    public static BlendMode darkenMode() {
        return BlendMode.DARKEN;
    }

    public static BlendMode lightenMode() {
        return BlendMode.LIGHTEN;
    }

    public static BlendMode colorDodgeMode() {
        return BlendMode.COLOR_DODGE;
    }

    public static BlendMode dstInMode() {
        return BlendMode.DST_IN;
    }

    public static BlendMode srcOutMode() {
        return BlendMode.SRC_OUT;
    }

    public static BlendMode dstOutMode() {
        return BlendMode.DST_OUT;
    }

    public static BlendMode srcAtopMode() {
        return BlendMode.SRC_ATOP;
    }

    public static BlendMode modulateMode() {
        return BlendMode.MODULATE;
    }

    public static BlendMode screenMode() {
        return BlendMode.SCREEN;
    }

    @Override
    public void cancel() {

    }

    // sRGB encoding (case 28) or decoding transfer, keeping the sign of the input.
    @Override
    public double applyTransfer(double value) {
        switch (curveId) {
            case 28: {
                // The magnitude is transformed and the sign copied back, so -0.01 maps to about
                // -0.0999, the negative of the result for 0.01. Below the threshold the curve is
                // linear, and 0.001 gives about 0.0129.
                double magnitude = value < 0.0d ? -value : value;
                double encoded;
                if (magnitude >= 0.0031308049535603718d) {
                    encoded = (Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
                } else {
                    encoded = magnitude / 0.07739938080495357d;
                }
                return Math.copySign(encoded, value);
            }
            default: {
                double magnitude = value < 0.0d ? -value : value;
                // Mirror branch for every other id: 0.5 gives 0.9479 times 0.5 plus 0.0521, about
                // 0.526, which raised to 2.4 is about 0.214. Magnitudes under 0.04045 are only
                // scaled, so 0.01 gives about 0.00077.
                return Math.copySign(magnitude >= 0.04045d ? Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d) : magnitude * 0.07739938080495357d, value);
            }
        }
    }
}
