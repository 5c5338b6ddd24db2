package app.core;

/**
 * Stands in for Compose foundation's ContentInViewNode (a scrollable bringing children into view,
 * run by BusyWrapper.kt): busy while its animation runs, the scrolling logic it scrolls with
 * (timer), the pending bring-into-view requests, and ready (whether it follows the focused child).
 */
public final class BusyController {
    public boolean busy;
    public final TimerService timer;
    public final BringIntoViewRequests requests = new BringIntoViewRequests();
    public boolean ready;

    public BusyController(TimerService timer) {
        this.timer = timer;
    }
}
