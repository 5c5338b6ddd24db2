package app.core;

/** Stands in for the Modifier.Node ComposePairKey creates: it keeps the element's two actions. */
public final class PairNode extends ModifierNode2 {
    public Action first;
    public Action second;
}
