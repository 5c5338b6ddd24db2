package app.core;

/**
 * Stands in for ZXing's MinimalEncoder.ResultList.ResultNode (private there): one segment of the
 * QR segment list (ApiClient kind 6), whose third slot holds the QrMinimalEncoder.
 */
public final class EncodedSegment {
    public final ApiClient list;
    public final QrMode mode;
    public final int fromPosition;
    public final int charsetEncoderIndex;
    public final int characterLength;

    public EncodedSegment(ApiClient list, QrMode mode, int fromPosition, int charsetEncoderIndex, int characterLength) {
        this.list = list;
        this.mode = mode;
        this.fromPosition = fromPosition;
        this.charsetEncoderIndex = charsetEncoderIndex;
        this.characterLength = characterLength;
    }

    private QrMinimalEncoder encoder() {
        return (QrMinimalEncoder) list.getThird();
    }

    private String text() {
        return encoder().stringToEncode.substring(fromPosition, fromPosition + characterLength);
    }

    /** The character count indicator: bytes in the segment's charset for byte mode, else characters. */
    public int byteLength() {
        return mode == QrMode.BYTE ? encoder().encoders.encode(text(), charsetEncoderIndex).length : characterLength;
    }

    /** E.g. "BYTE(abc)" or "ECI(UTF-8)"; control characters print as '.'. */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder().append(mode).append('(');
        if (mode == QrMode.ECI) {
            result.append(encoder().encoders.getCharset(charsetEncoderIndex).displayName());
        } else {
            String text = text();
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                result.append(c < 32 || c > 126 ? '.' : c);
            }
        }
        return result.append(')').toString();
    }
}
