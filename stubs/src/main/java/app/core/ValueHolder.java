package app.core;

/** Stands in for the Compose runtime's composition-local ValueHolder: the value a provider hands to readers. */
public class ValueHolder {
    public Object value;
}
