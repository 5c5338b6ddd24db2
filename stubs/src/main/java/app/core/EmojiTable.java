package app.core;

import java.nio.ByteBuffer;

/** Stands in for emoji2's TypefaceEmojiRasterizer (EmojiMetadata): one emoji's entry in a MetadataRepo. */
public final class EmojiTable {
    public final Holder buffer;
    /** Index of the emoji in the metadata list and in the char array (two chars each). */
    public final int tableOffset;
    /** The emoji processor's glyph cache: low two bits 0 = unchecked, 1 = no glyph, 2 = glyph; bit 4 = excluded. */
    public int cacheFlags;

    public EmojiTable(Holder buffer, int tableOffset) {
        this.buffer = buffer;
        this.tableOffset = tableOffset;
    }

    /** The MetadataItem at tableOffset in the list (MetadataList field 6, a vector of tables), or null without a list. */
    public TableReader locateTable() {
        MetadataTable list = buffer.list;
        int field = list.offset(6);
        if (field == 0) {
            return null;
        }
        ByteBuffer bytes = list.buffer;
        int vector = field + list.position;
        vector += bytes.getInt(vector);
        int element = vector + 4 + tableOffset * 4;
        return new TableReader(bytes, element + bytes.getInt(element));
    }

    public MetadataTable metadata() {
        return locateTable();
    }

    public MetadataTable metadataItem() {
        return locateTable();
    }
}
