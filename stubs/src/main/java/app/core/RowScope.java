package app.core;

/** Stands in for Compose foundation's RowScope (and RowScopeInstance as INSTANCE); ScopeInstance is the one implementation. */
public interface RowScope {
    ScopeInstance INSTANCE = ScopeInstance.INSTANCE;
}
