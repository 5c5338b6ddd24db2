package app.core;

/** Stands in for a Compose foundation context-menu source interface (SourceHolder implements it). */
public interface Source {
}
