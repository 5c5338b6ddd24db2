package app.core;

/**
 * Stands in for the Compose runtime's MutableState: getValue/setValue. Its one implementation is
 * the first commit's ParcelableMutableState (through ViewStateHolder), made by StateFactory.
 */
public interface MutableState extends StateCell {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
