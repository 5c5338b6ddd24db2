/*
 * A provider that always returns the one ValueHolder it was built with and reports itself as not
 * dynamic.
 */
package app.core;

public final class StaticValueProvider implements ValueProvider {

    @Override
    public final boolean isDynamic() {
        return false;
    }

    public final ValueHolder value;

    public StaticValueProvider(ValueHolder value) {
        this.value = value;
    }

    @Override
    public final ValueHolder getValueHolder() {
        return this.value;
    }
}
