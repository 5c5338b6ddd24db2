package app.core;

/** Stands in for the Compose runtime's composition-local ValueHolder: the value a provider hands to readers. */
public class ValueHolder {
    public Object value;
    // The other holder kinds read by the merged accessor lambdas: a fixed result, or a computed source.
    public Object result;
    public ComputedValue source;
}
