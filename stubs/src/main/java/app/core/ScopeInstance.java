package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose's layout scopes (RowScopeInstance, ColumnScopeInstance,
 * BoxScopeInstance, LazyItemScopeImpl) and LazyListScope: the receiver handed to every content
 * lambda, so it implements every scope name the lambdas cast to. A lazy list's scope collects
 * the items its content declares.
 */
public class ScopeInstance implements RowScope, RowContentScope, BoxContentScope, ItemScope, ProxyListScope, ScopeReceiver, sn, ItemListScope {
    public static final ScopeInstance INSTANCE = new ScopeInstance();

    /** One declared entry: count items (1 for item{}), their key function or key, and the content. */
    public static final class Entry {
        public final int count;
        public final Object key;
        public final Object content;
        // item{} content takes (scope, composer, changed); items{} content also the index.
        public final boolean indexed;

        Entry(int count, Object key, Object content, boolean indexed) {
            this.count = count;
            this.key = key;
            this.content = content;
            this.indexed = indexed;
        }
    }

    public final List<Entry> entries = new ArrayList<>();

    /** LazyListScope.items(count, key, contentType, itemContent). */
    @Override
    public void items(int count, Object key, Object contentType, Object itemContent) {
        entries.add(new Entry(count, key, itemContent, true));
    }

    /** LazyListScope.item(key, contentType, content). */
    public void item(Object key, Object content) {
        entries.add(new Entry(1, key, content, false));
    }
}
