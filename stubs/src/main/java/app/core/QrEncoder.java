package app.core;

import java.util.EnumMap;
import java.util.Map;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

/** Stands in for ZXing's QRCodeWriter as the app calls it (a 512 by 512 QR code with the given hints); hands on to ZXing. */
public final class QrEncoder {
    public static final int SIZE = 512;

    private QrEncoder() {
    }

    public static BitMatrix encode(String contents, Map hints) throws WriterException {
        Map<EncodeHintType, Object> real = new EnumMap<>(EncodeHintType.class);
        for (Object entry : hints.entrySet()) {
            Map.Entry hint = (Map.Entry) entry;
            Object value = hint.getValue() instanceof ErrorLevel ? ((ErrorLevel) hint.getValue()).level : hint.getValue();
            real.put(((EncodeHint) hint.getKey()).type, value);
        }
        return new BitMatrix(new QRCodeWriter().encode(contents, com.google.zxing.BarcodeFormat.QR_CODE, SIZE, SIZE, real));
    }
}
