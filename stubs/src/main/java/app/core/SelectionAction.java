package app.core;

/**
 * Stands in for the text-field node's setSelection accessibility action (by kind). The stand-in
 * host builds no accessibility tree, so nothing invokes it; it only keeps its target.
 */
public final class SelectionAction {
    public final int kind;
    public final Object target;

    public SelectionAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
