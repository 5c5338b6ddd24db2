package app.core;

import java.nio.ByteBuffer;

/** Stands in for emoji2's flatbuffers Table (MetadataItem/MetadataList): a table at a position in the metadata buffer. */
public class MetadataTable {
    public final ByteBuffer buffer;
    public final int position;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The field's offset from position, read from the table's vtable; 0 when the field is absent. */
    public final int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
