package app.core;

/** Stands in for the data a context-menu source holds. */
public class SourceData {
}
