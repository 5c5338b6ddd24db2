package app.core;

/** A one-argument lambda; kind picks the body. Kind 20: a digest byte as two lower-case hex digits (the signer-digest joinToString). */
public final class ByteFormatter implements Action {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 20:
                // A negative byte prints as its unsigned value: -1 gives "ff".
                return String.format("%02x", (Byte) param);
            default:
                throw new IllegalStateException("ByteFormatter kind " + this.kind);
        }
    }
}
