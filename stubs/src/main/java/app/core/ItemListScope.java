package app.core;

/** Stands in for Compose foundation's LazyListScope: items(count, key, contentType, itemContent); ScopeInstance collects them. */
public interface ItemListScope {
    void items(int count, Object key, Object contentType, Object itemContent);
}
