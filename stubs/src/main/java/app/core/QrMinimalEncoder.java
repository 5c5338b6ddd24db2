package app.core;

import com.google.zxing.common.ECIEncoderSet;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.nio.charset.Charset;

/**
 * Stands in for the state of ZXing's qrcode.encoder.MinimalEncoder (package-private there) that
 * its result list reads: the text, its charset encoders (ZXing's ECIEncoderSet), GS1 and the
 * error correction level.
 */
public final class QrMinimalEncoder {
    public final String stringToEncode;
    public final ECIEncoderSet encoders;
    public final boolean isGs1;
    public final ErrorCorrectionLevel errorCorrectionLevel;

    public QrMinimalEncoder(String stringToEncode, Charset priorityCharset, boolean isGs1, ErrorCorrectionLevel errorCorrectionLevel) {
        this.stringToEncode = stringToEncode;
        this.encoders = new ECIEncoderSet(stringToEncode, priorityCharset, -1);
        this.isGs1 = isGs1;
        this.errorCorrectionLevel = errorCorrectionLevel;
    }
}
