/*
 * Tracks a walk through emoji nodes: source keeps the starting node and cursor the current one.
 * reset returns the walk to source with state 1 and a zero sequence length.
 */
package app.core;

import java.nio.ByteBuffer;

public final class EmojiPresentationChecker {
    public final EmojiNode source;
    public int state;
    public EmojiNode cursor;
    public int previousCodePoint;
    public EmojiNode pending;
    public int sequenceLength;

    public EmojiPresentationChecker(EmojiNode inner) {
        this.source = inner;
        this.state = 1;
        this.cursor = inner;
    }

    public final void reset() {
        this.state = 1;
        this.cursor = this.source;
        this.sequenceLength = 0;
    }

    public final boolean isEmojiPresentation() {
        // Reads the byte at field slot 6 of the cursor glyph's metadata. An offset of 0 skips that
        // read and leaves only the code-point test.
        MetadataTable table = this.cursor.glyph.metadata();
        int offset = table.offset(6);
        if (offset != 0) {
            byte flag = ((ByteBuffer) table.buffer).get(offset + table.position);
            if (flag != 0) {
                return true;
            }
        }
        // U+FE0F requests emoji presentation
        return this.previousCodePoint == 65039;
    }
}
