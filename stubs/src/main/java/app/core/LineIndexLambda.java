package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for the selection helper's deferred line lookup: the line of offset in the selectable's layout. */
public final class LineIndexLambda implements Function0 {
    public final int offset;
    public final int kind;
    public final Point2 info;

    public LineIndexLambda(int offset, int kind, Point2 info) {
        this.offset = offset;
        this.kind = kind;
        this.info = info;
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(((Layout) info.textLayout).multiParagraph.getLineForOffset(offset));
    }
}
