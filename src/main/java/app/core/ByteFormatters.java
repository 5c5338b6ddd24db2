package app.core;

/** Merged one-argument lambda; kind 18 writes one byte as two lowercase hex digits (the node ids' SHA-256 text). */
public final class ByteFormatters implements Action {
    public final int kind;

    public ByteFormatters(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // A negative byte prints as its unsigned value, e.g. -1 gives "ff".
        return String.format("%02x", (Byte) value);
    }
}
