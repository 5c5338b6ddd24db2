package app.core;

import androidx.compose.ui.input.pointer.PointerId;

/** The pointer a drag follows (SessionRefreshTask2.kt kind 0): its id (-1 once none is down) and last position (a packed Offset). */
public final class DragTracker {
    public PointerId pointerId = new PointerId(-1L);
    public long position;
}
