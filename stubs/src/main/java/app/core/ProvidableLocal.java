package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for the Compose runtime's ProvidableCompositionLocal: a key for a value that content
 * reads with composer.consume(local), getting the innermost provided value or, with none, the
 * default (made once by the factory). StyleKey is the same class under the name the code
 * constructs; LocalKey, StaticLocal and CompositionLocalKey are the names locals are declared by.
 */
public class ProvidableLocal implements LocalKey, StaticLocal, CompositionLocalKey {
    private final Function0 defaultFactory;
    private Object defaultValue;
    private boolean defaultMade;

    public ProvidableLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    @Override
    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    /** The value read where nothing was provided. */
    public final synchronized Object defaultValue() {
        if (!defaultMade) {
            defaultValue = defaultFactory == null ? null : defaultFactory.invoke();
            defaultMade = true;
        }
        return defaultValue;
    }
}
