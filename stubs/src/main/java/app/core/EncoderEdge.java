package app.core;

/** Stands in for ZXing's MinimalEncoder.Edge (private there): one step of an encoding, linked to the step before it. */
public final class EncoderEdge {
    public final QrMode mode;
    public final int fromPosition;
    public final int charsetEncoderIndex;
    public final int characterLength;
    public final EncoderEdge previous;

    public EncoderEdge(QrMode mode, int fromPosition, int charsetEncoderIndex, int characterLength, EncoderEdge previous) {
        this.mode = mode;
        this.fromPosition = fromPosition;
        this.charsetEncoderIndex = charsetEncoderIndex;
        this.characterLength = characterLength;
        this.previous = previous;
    }
}
