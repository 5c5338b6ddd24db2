package app.core;

/** Stands in for kotlin.text.StringsKt.isNullOrBlank under a renamed holder (PaymentSummary's error check). */
public final class AlignOption {
    private AlignOption() {
    }

    public static boolean parseSide2(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }
}
