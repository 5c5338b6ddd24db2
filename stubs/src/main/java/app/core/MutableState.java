package app.core;

/**
 * Stands in for the Compose runtime's MutableState: getValue/setValue. Its one implementation is
 * the first commit's ParcelableMutableState (through ViewStateHolder), made by StateFactory. The
 * .kt files name it androidx.compose.runtime.MutableState.
 */
public interface MutableState extends StateCell, StateHolder, MutableValue, StateValue, m11, ObservableValue,
        androidx.compose.runtime.MutableState<Object> {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
