package androidx.compose.runtime;

/**
 * Stands in for the Compose runtime's MutableState&lt;T&gt; under its own name, as the .kt files
 * import it; app.core's MutableState (the runtime stand-in's state) is one.
 */
public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
