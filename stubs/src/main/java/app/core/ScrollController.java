package app.core;

/** Stands in for the scroll scope an animated scroll runs in (ScrollingLogic's NestedScrollScope): the scrolling logic it dispatches to. */
public final class ScrollController {
    public final TimerService scroller;

    public ScrollController(TimerService scroller) {
        this.scroller = scroller;
    }
}
