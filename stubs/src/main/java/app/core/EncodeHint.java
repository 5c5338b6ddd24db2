package app.core;

import com.google.zxing.EncodeHintType;

/** Stands in for ZXing's EncodeHintType under a renamed name; type is the real one (see QrEncoder). */
public enum EncodeHint {
    CHARACTER_SET(EncodeHintType.CHARACTER_SET),
    ERROR_CORRECTION(EncodeHintType.ERROR_CORRECTION),
    MARGIN(EncodeHintType.MARGIN);

    public final EncodeHintType type;

    EncodeHint(EncodeHintType type) {
        this.type = type;
    }
}
