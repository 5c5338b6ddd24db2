package app.core;

/**
 * Stands in for Compose foundation's ScrollingLogic (ComposeLambda's animated scroll step): the
 * orientation, reverse direction and the scrollable's delta consumer (scrollBy: Float pixels to
 * the Float consumed). A packed Offset carries the delta on the scroll axis (y when vertical).
 * scope is the scroll scope the dispatch runs in.
 */
public final class TimerService {
    public final boolean vertical;
    public final boolean reverse;
    public final Action scrollBy;
    public Object scope;
    /** The nested-scroll dispatcher a fling reports to before and after it runs (TimedDelayAction.kt). */
    public final VelocityDispatcher delayProvider = new VelocityDispatcher();

    public TimerService(boolean vertical, boolean reverse, Action scrollBy) {
        this.vertical = vertical;
        this.reverse = reverse;
        this.scrollBy = scrollBy;
    }

    public float reverseIfNeeded(float value) {
        return reverse ? -value : value;
    }

    public long toOffset(float value) {
        float x = vertical ? 0.0f : value;
        float y = vertical ? value : 0.0f;
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat(vertical ? (int) offset : (int) (offset >> 32));
    }

    /**
     * doFlingAnimation(velocity): the velocity left after the fling. Flings run in the Android
     * views the stand-in host scrolls with, so none of it is used here.
     */
    public Millis awaitElapsed(Millis velocity) {
        return velocity;
    }

    /** scroll(priority, block): runs the block in this scroll scope. */
    public void run(DragPriority priority, BusyStep block) {
        block.invoke(this);
    }

    /** Hands the delta to the scrollable and answers the part it consumed, as an Offset (source: 1 is a user input, 2 a fling). */
    public long dispatchScroll(Object scope, long offset, int source) {
        float consumed = ((Number) scrollBy.invoke(Float.valueOf(toFloat(offset)))).floatValue();
        return toOffset(consumed);
    }
}
