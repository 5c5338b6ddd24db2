package app.core;

/** Stands in for a no-argument lambda under a renamed name: removes the item at index from a list state (the same lambda as sp0, which it runs). */
public final class LabelAction implements b70 {
    public final sp0 remove;

    public LabelAction(MutableState items, int index, int kind) {
        this.remove = new sp0(items, index, kind);
    }

    @Override
    public Object invoke() {
        return remove.invoke();
    }
}
