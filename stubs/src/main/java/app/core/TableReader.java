package app.core;

import java.nio.ByteBuffer;

/** Stands in for emoji2's MetadataItem as EmojiSpan reads it: a MetadataTable under the names offsetOf/bytes. */
public final class TableReader extends MetadataTable {
    public final ByteBuffer bytes;

    public TableReader(ByteBuffer buffer, int position) {
        super(buffer, position);
        this.bytes = buffer;
    }

    public int offsetOf(int vtableOffset) {
        return offset(vtableOffset);
    }
}
