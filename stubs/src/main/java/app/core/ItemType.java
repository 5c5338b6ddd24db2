package app.core;

/**
 * Stands in for the enum EnumOrdinalMap's first switch table is built over: the app's Screen (its
 * 16 entries, ordinals 0-15, fall into the groups DispatchTask's back handler uses: 5, 8, 12;
 * then 1, 6, 7, 9-11, 13-15; then 0, 2, 3, 4). values() hands on to Screen.
 */
public final class ItemType {
    private ItemType() {
    }

    public static Screen[] values() {
        return Screen.values();
    }
}
