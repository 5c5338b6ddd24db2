package app.core;

import java.util.List;

/**
 * A storage use summary as ScreenContent case 0 reads it (under this name in the first commit):
 * bytes used, bytes in all, and the entries counted (ListEntry), which the clear button needs.
 */
public final class PaddingValues {
    public final long used;
    public final long total;
    public final List items;

    public PaddingValues(long used, long total, List items) {
        this.used = used;
        this.total = total;
        this.items = items;
    }
}
