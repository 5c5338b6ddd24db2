package app.core;

/**
 * Stands in for androidx.collection's MutableLongObjectMap as a press tracker keeps it: values
 * and the control bytes (metadata, eight per long; a byte below 128 marks a full slot). Nothing
 * is put in it in the stand-in host, so it keeps the empty table's control bytes.
 */
public final class SlotMap {
    // androidx.collection's EmptyGroup: every byte empty (0x80) but the sentinel (0xFF).
    private static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    public Object[] values = new Object[0];
    public long[] metadata = EMPTY_GROUP;

    public void clear() {
        values = new Object[0];
        metadata = EMPTY_GROUP;
    }
}
