package app.core;

/** The item a list row's divider lambda (ComposableLambda case 1) draws: its fill brush. */
public final class SelectableItem {
    public final ScrollObserverHolder fill;

    public SelectableItem(ScrollObserverHolder fill) {
        this.fill = fill;
    }
}
