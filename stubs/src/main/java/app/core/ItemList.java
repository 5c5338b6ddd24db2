package app.core;

/**
 * Stands in for kotlin.collections.builders.MapBuilder's storage as ItemIterator reads it: the
 * first size slots of elements (keys) and values are live.
 * Second role (ComposeLambdaImpl case 1): a remembered lazy list scope whose items are declared
 * again on each pass and then shown as a lazy list.
 */
public final class ItemList extends ScopeInstance {
    public int size;
    public Object[] elements = new Object[0];
    // Null until a value is stored, as in MapBuilder.
    public Object[] values;
    public int modCount;
    // The declared entries, under the name the second role clears them by.
    public final java.util.List<Entry> items = entries;

    /** Shows the declared items as a lazy list (see SectionList); params carries nothing it needs. */
    public void render(ItemListParams params, Composer composer, int changed) {
        WidgetSpec spec = new WidgetSpec(WidgetSpec.LAZY_LIST);
        NodeEmitter.node(composer, 1023, spec, null, () -> NodeEmitter.lazyItems(this, composer));
    }
}
