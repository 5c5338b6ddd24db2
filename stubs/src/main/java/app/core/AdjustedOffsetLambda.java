package app.core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Stands in for the selection helper's deferred word-snapped offset: the moving handle snaps to the word edge on its side. */
public final class AdjustedOffsetLambda implements Function0 {
    public final Point2 info;
    public final int currentOffset;
    public final int otherOffset;
    public final SelectionSession session;
    public final Lazy currentLine;

    public AdjustedOffsetLambda(Point2 info, int currentOffset, int otherOffset, SelectionSession session, Lazy currentLine) {
        this.info = info;
        this.currentOffset = currentOffset;
        this.otherOffset = otherOffset;
        this.session = session;
        this.currentLine = currentLine;
    }

    @Override
    public Object invoke() {
        long word = ((Layout) info.textLayout).getWordBoundary(currentOffset);
        boolean towardsEnd = session.isStartHandle ? currentOffset > otherOffset : currentOffset >= otherOffset;
        return info.anchorFor(towardsEnd ? RangeUtils.end(word) : RangeUtils.start(word));
    }
}
