/*
 * Draws a single emoji glyph in place of text. getSize scales the glyph's advance from its table
 * to the paint's line height and stores the resulting width. draw uses that width for the
 * background fill, then draws two chars from the rasterizer's buffer in the buffer's typeface.
 * Other character styles on the range are applied to a reused copy of the paint, and the colour,
 * style and typeface changes made on the paint used for drawing are undone afterwards.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

final public class EmojiSpan extends ReplacementSpan {
    /**
     * Reused across draws so only the first styled draw allocates; it is overwritten from the
     * incoming paint on each use.
     */
    public TextPaint cachedPaint;
    public final EmojiTable rasterizer;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * scale and width hold the results of the last getSize call; width is -1 before the first one.
     */
    public float scale = 1.0f;
    public short width = -1;

    public EmojiSpan(EmojiTable rasterizer) {
        CoreUtils.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint;
        TextPaint textPaint2;
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            CharacterStyle[] characterStyleArr = (CharacterStyle[]) spanned.getSpans(start, end, CharacterStyle.class);
            // When nothing else, or only this span itself, covers the range, the caller's paint is
            // used as is, provided it is a TextPaint.
            if (characterStyleArr.length == 0 || (characterStyleArr.length == 1 && characterStyleArr[0] == this)) {
                textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
            } else {
                TextPaint textPaint3 = this.cachedPaint;
                if (textPaint3 == null) {
                    textPaint3 = new TextPaint();
                    this.cachedPaint = textPaint3;
                }
                textPaint3.set(paint);
                int length = characterStyleArr.length;
                for (int index = 0; index < length; index++) {
                    CharacterStyle characterStyle = characterStyleArr[index];
                    // Metric-affecting styles are left out, so only draw-state changes such as
                    // colour reach the copy.
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(textPaint3);
                    }
                }
                textPaint = textPaint3;
            }
        } else {
            textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
        }
        textPaint2 = textPaint;
        // A non-zero bgColor fills the box from x to x plus the width measured in getSize. Colour
        // and style are restored so the paint still draws the glyph as before.
        if (textPaint2 != null && textPaint2.bgColor != 0) {
            int previousColor = textPaint2.getColor();
            Paint.Style style = textPaint2.getStyle();
            textPaint2.setColor(textPaint2.bgColor);
            textPaint2.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, x + this.width, bottom, textPaint2);
            textPaint2.setStyle(style);
            textPaint2.setColor(previousColor);
        }
        EmojiRegistry.get();
        float baseline = y;
        if (textPaint2 != null) {
            paint = textPaint2;
        }
        Paint textPaint4 = paint;
        Holder holder = this.rasterizer.buffer;
        Typeface typeface = (Typeface) holder.typeface;
        Typeface previousTypeface = textPaint4.getTypeface();
        textPaint4.setTypeface(typeface);
        // Each emoji owns two consecutive chars in the shared buffer, so a tableOffset of 3 draws
        // chars 6 and 7.
        int charOffset = this.rasterizer.tableOffset * 2;
        canvas.drawText((char[]) holder.chars, charOffset, 2, x, baseline, textPaint4);
        textPaint4.setTypeface(previousTypeface);
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        // Scale maps the glyph table's units onto the paint's line height. With ascent -28 and
        // descent 8 the line is 36, a value of 128 in field 14 gives a scale of 0.28125, and an
        // advance of 136 in field 12 gives a width of 38 after truncation.
        int lineHeight = Math.abs(metrics.descent - metrics.ascent);
        float lineHeightF = lineHeight * 1.0f;
        EmojiTable emojiTable = this.rasterizer;
        TableReader table = emojiTable.locateTable();
        int heightOffset = table.offsetOf(14);
        short emSize = heightOffset != 0 ? ((ByteBuffer) table.bytes).getShort(heightOffset + table.position) : (short) 0;
        this.scale = lineHeightF / emSize;
        TableReader table2 = emojiTable.locateTable();
        int heightOffset2 = table2.offsetOf(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer) table2.bytes).getShort(heightOffset2 + table2.position);
        }
        TableReader table3 = emojiTable.locateTable();
        int widthOffset = table3.offsetOf(12);
        short advance = widthOffset != 0 ? ((ByteBuffer) table3.bytes).getShort(widthOffset + table3.position) : (short) 0;
        this.width = (short) (int) (advance * this.scale);
        // The paint's ascent, descent, top and bottom are reported unchanged, so the line keeps
        // the surrounding text's metrics.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return this.width;
    }
}
