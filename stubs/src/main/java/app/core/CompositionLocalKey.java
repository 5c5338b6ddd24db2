package app.core;

/** Stands in for the Compose runtime's ProvidableCompositionLocal under a declared type name (see ProvidableLocal). */
public interface CompositionLocalKey {
    ProvidedValue provides(Object value);
}
