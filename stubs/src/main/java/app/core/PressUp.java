package app.core;

/** A press ended by every pointer going up; change is the first pointer's up change. */
public final class PressUp extends PressResult {
    public final SelectionState change;

    public PressUp(SelectionState change) {
        this.change = change;
    }
}
