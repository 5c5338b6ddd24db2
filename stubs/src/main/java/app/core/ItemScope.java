package app.core;

/** Stands in for a Compose layout scope (RowScope/ColumnScope/BoxScope/LazyItemScope) under a renamed name; ScopeInstance is the one implementation. */
public interface ItemScope {
}
