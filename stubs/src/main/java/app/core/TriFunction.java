package app.core;

/** Stands in for kotlin.jvm.functions.Function3 under a third renamed name (PanelContent's slot bodies). */
public interface TriFunction extends ComposableFunction3 {
}
