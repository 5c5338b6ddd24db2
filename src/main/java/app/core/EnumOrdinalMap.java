/*
 * Fills a table once, during class initialization, that maps each ItemType ordinal to a case
 * number from 1 to 16. That table is published in the single static field.
 */
package app.core;

// Ordinal tables for switch statements over several enums
public abstract class EnumOrdinalMap {

    public static final int[] $SwitchMap$app$core$ItemType;

    static {
        // The table is indexed by ordinal, and any slot never written stays 0. The highest index
        // written is 15, so ItemType needs at least 16 constants. With fewer, initialization fails
        // with an index error that the NoSuchFieldError handlers do not catch.
        int[] itemTypes = new int[ItemType.values().length];
        try {
            // Case numbers follow a fixed order, not ordinal order. For example, ordinal 5 maps to
            // 1, ordinal 8 to 2, ordinal 12 to 3, ordinal 0 to 13 and ordinal 4 to 16.
            itemTypes[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[8] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[12] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[7] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[9] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[10] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[13] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[14] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[15] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[0] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[2] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[3] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[4] = 16;
        } catch (NoSuchFieldError e) {}
        int[] directions = new int[Direction.values().length];
        try {
            directions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            directions[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] loadStates = new int[LoadState.values().length];
        try {
            loadStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loadStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            loadStates[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] toggleStates = new int[ToggleState.values().length];
        try {
            toggleStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            toggleStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every item-type entry has been written.
        $SwitchMap$app$core$ItemType = itemTypes;
        int[] sizeModes = new int[SizeMode.values().length];
        try {
            sizeModes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizeModes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizeModes[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
