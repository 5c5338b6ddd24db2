package app.core;

/**
 * Stands in for a three-valued enum EnumOrdinalMap builds a switch table over. No code reads that
 * table, so which enum it was is not known; values() hands on to SheetValue (material3's sheet
 * values, three), which gives the table its size.
 */
public final class SizeMode {
    private SizeMode() {
    }

    public static SheetValue[] values() {
        return SheetValue.values();
    }
}
