/*
 * Text span that reserves space but paints nothing. getSize records the paint's font metrics,
 * stretches the caller's metrics so the line covers the placeholder height, and reports the width.
 * getFontMetrics and getHeight work only after getSize has run at least once; before that they
 * signal an error.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public int width;
    public int height;
    public Paint.FontMetricsInt fontMetrics;
    public boolean laidOut;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetrics = this.fontMetrics;
        if (fontMetrics == null) {
            EqualityUtils.throwUninitialized("fontMetrics");
            throw null;
        }
        return fontMetrics;
    }

    public final int getHeight() {
        if (!this.laidOut) {
            LayoutChecks.stateError("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        // Set first so that the getHeight calls further down pass their laid-out check.
        this.laidOut = true;
        paint.getTextSize();
        // Stored in the field. The fontMetrics parameter is a separate object supplied by the
        // caller, and that parameter is the one adjusted below.
        this.fontMetrics = paint.getFontMetricsInt();
        // Ascent is negative above the baseline, so descent <= ascent means a zero or negative
        // line height, which is rejected.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            LayoutChecks.argumentError("Invalid fontMetrics: line height can not be negative.");
        }
        // Both size values come out as ceil(0) = 0, so the span reports zero width and zero
        // height.
        this.width = (int) ((float) Math.ceil(0d));
        this.height = (int) ((float) Math.ceil(0d));
        if (fontMetrics != null) {
            fontMetrics.ascent = getFontMetrics().ascent;
            fontMetrics.descent = getFontMetrics().descent;
            fontMetrics.leading = getFontMetrics().leading;
            // Raises the line to cover the placeholder height. With height 0, an ascent of -20
            // stays -20; only a positive ascent would be clamped to 0.
            if (fontMetrics.ascent > -getHeight()) {
                fontMetrics.ascent = -getHeight();
            }
            // Top and bottom are widened so they still enclose the possibly changed ascent and
            // descent.
            fontMetrics.top = Math.min(getFontMetrics().top, fontMetrics.ascent);
            fontMetrics.bottom = Math.max(getFontMetrics().bottom, fontMetrics.descent);
        }
        if (!this.laidOut) {
            LayoutChecks.stateError("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }
}
