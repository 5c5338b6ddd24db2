package app.core;

/** Stands in for the delegate part of ContextScope's compose-side key; only equals and hashCode are used. */
public interface ScopeDelegate {
}
