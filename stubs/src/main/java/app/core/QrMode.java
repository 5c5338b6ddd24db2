package app.core;

import com.google.zxing.qrcode.decoder.Mode;

/** Stands in for ZXing's qrcode.decoder.Mode (same constants, same order); characterCountBits hands on to it. */
public enum QrMode {
    TERMINATOR, NUMERIC, ALPHANUMERIC, STRUCTURED_APPEND, BYTE, ECI, KANJI, FNC1_FIRST_POSITION, FNC1_SECOND_POSITION, HANZI;

    public final Mode mode() {
        return Mode.valueOf(name());
    }

    public final int characterCountBits(QrVersion version) {
        return mode().getCharacterCountBits(version.version);
    }
}
