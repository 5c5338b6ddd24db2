/*
 * Callback that picks the selection anchor for a position, clamped to the line that lineIndexState
 * currently holds. It reads the boundary range around index from the entry's RouteSet layout. Any
 * end lying on another line is pulled back to that line's start or end. One end then goes to the
 * entry's anchorAt, chosen by lineIndex and by the handle and crossing state of selectionMode.
 */
package app.core;

public final class IndexResolver implements Callback {
    public final SelectableEntry entry;
    public final int index;
    public final int lineIndex;
    public final SelectionSnapshot selectionMode;
    public final DerivedValue lineIndexState;

    public IndexResolver(SelectableEntry selectableEntry, int i, int i2, SelectionSnapshot selectionSnapshot, DerivedValue derivedValue) {
        this.entry = selectableEntry;
        this.index = i;
        this.lineIndex = i2;
        this.selectionMode = selectionSnapshot;
        this.lineIndexState = derivedValue;
    }

    @Override
    public final Object invoke() {
        SelectableEntry selectableEntry = this.entry;
        RouteSet routeSet = (RouteSet) selectableEntry.layout;
        DerivedValue derivedValue = this.lineIndexState;
        int intValue = ((Number) derivedValue.getValue()).intValue();
        SelectionSnapshot selectionSnapshot = this.selectionMode;
        boolean z = selectionSnapshot.startHandle;
        boolean z2 = selectionSnapshot.crossStatus() == CrossStatus.CROSSED;
        int i = this.index;
        // The boundary comes packed into one long: the start offset is in the high 32 bits and the
        // end offset in the low 32 bits.
        long j = routeSet.boundaryAt(i);
        LineMetrics lineMetrics = routeSet.lines;
        int i2 = TextRanges.empty;
        int i3 = (int) (j >> 32);
        int d = lineMetrics.lineForOffset(i3);
        int length = lineMetrics.lineCount;
        if (d != intValue) {
            i3 = intValue >= length ? routeSet.lineStart(length - 1) : routeSet.lineStart(intValue);
        }
        int i4 = (int) (j & 4294967295L);
        int d2 = lineMetrics.lineForOffset(i4);
        if (d2 != intValue) {
            i4 = intValue >= length ? lineMetrics.lineEnd(length - 1, false) : lineMetrics.lineEnd(intValue, false);
        }
        int i5 = this.lineIndex;
        // If lineIndex matches one end, the other end is used. Otherwise start handle XOR crossed
        // picks the rule. Example: start 10, end 20, index 12 and neither flag set, so 12 >= 10
        // picks the end, 20.
        return i3 == i5 ? selectableEntry.anchorAt(i4) : i4 == i5 ? selectableEntry.anchorAt(i3) : selectableEntry.anchorAt((z ^ z2 ? i > i4 : i >= i3) ? i4 : i3);
    }
}
