package app.core;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/** Stands in for ZXing's qrcode ErrorCorrectionLevel under a renamed name; level is the real one (see QrEncoder). */
public enum ErrorLevel {
    L(ErrorCorrectionLevel.L),
    M(ErrorCorrectionLevel.M),
    Q(ErrorCorrectionLevel.Q),
    H(ErrorCorrectionLevel.H);

    public final ErrorCorrectionLevel level;

    ErrorLevel(ErrorCorrectionLevel level) {
        this.level = level;
    }
}
