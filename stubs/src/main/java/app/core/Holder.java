package app.core;

import android.graphics.Typeface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Stands in for emoji2's MetadataRepo: the emoji typeface, its char array (two chars per emoji) and the metadata list. */
public final class Holder {
    public final Typeface typeface;
    public final char[] chars;
    /** The root MetadataList table of the flatbuffer. */
    public final MetadataTable list;

    public Holder(Typeface typeface, char[] chars, ByteBuffer metadataList) {
        this.typeface = typeface;
        this.chars = chars;
        // flatbuffers are little endian; the root table's offset is the first int
        metadataList.order(ByteOrder.LITTLE_ENDIAN);
        int start = metadataList.position();
        this.list = new MetadataTable(metadataList, start + metadataList.getInt(start));
    }
}
