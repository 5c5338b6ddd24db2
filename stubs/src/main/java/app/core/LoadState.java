package app.core;

/**
 * Stands in for a three-valued enum EnumOrdinalMap builds a switch table over. No code reads that
 * table, so which enum it was is not known; values() hands on to the first commit's FocusState
 * (material3's text-field input phase, three values), which gives the table its size.
 */
public final class LoadState {
    private LoadState() {
    }

    public static FocusState[] values() {
        return FocusState.values();
    }
}
