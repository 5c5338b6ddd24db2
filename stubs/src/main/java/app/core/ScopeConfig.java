package app.core;

/** Stands in for the config part of ContextScope's compose-side key; only equals and hashCode are used. */
public interface ScopeConfig {
}
