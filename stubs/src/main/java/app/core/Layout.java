package app.core;

import java.text.BreakIterator;

/** Stands in for Compose UI text's TextLayoutResult over plain text: lines break at '\n', words by java.text.BreakIterator, left-to-right. */
public class Layout {
    public final LayoutInput layoutInput;
    public final MultiParagraph multiParagraph;

    public Layout(String text) {
        this.layoutInput = new LayoutInput(new AnnotatedString(text));
        this.multiParagraph = new MultiParagraph(text);
    }

    /** The word around offset as a packed range (start high, end low; see RangeUtils). */
    public long getWordBoundary(int offset) {
        String text = layoutInput.text.text;
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int at = Math.max(0, Math.min(offset, text.length()));
        int start = words.isBoundary(at) ? at : words.preceding(at);
        int end = words.following(Math.max(0, at - 1));
        if (start == BreakIterator.DONE) {
            start = 0;
        }
        if (end == BreakIterator.DONE || end < at) {
            end = text.length();
        }
        return RangeUtils.range(start, end);
    }

    public LayoutDir getBidiRunDirection(int offset) {
        return LayoutDir.Ltr;
    }

    /** Stands in for TextLayoutInput: the laid-out text. */
    public static final class LayoutInput {
        public final AnnotatedString text;

        public LayoutInput(AnnotatedString text) {
            this.text = text;
        }
    }

    /** Stands in for MultiParagraph: line lookup by offset. */
    public static final class MultiParagraph {
        private final String text;

        public MultiParagraph(String text) {
            this.text = text;
        }

        public int getLineForOffset(int offset) {
            int line = 0;
            for (int i = 0; i < Math.min(offset, text.length()); i++) {
                if (text.charAt(i) == '\n') {
                    line++;
                }
            }
            return line;
        }
    }
}
