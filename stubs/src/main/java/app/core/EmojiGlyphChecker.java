package app.core;

import android.text.TextPaint;

/** Stands in for emoji2's DefaultGlyphChecker: asks the paint whether the system font already draws a sequence. */
public final class EmojiGlyphChecker {
    /** One reusable builder per thread for the sequence being checked. */
    public static final ThreadLocal<StringBuilder> stringBuilder = new ThreadLocal<>();

    public final TextPaint textPaint = new TextPaint();

    public EmojiGlyphChecker() {
        textPaint.setTextSize(10f);
    }
}
