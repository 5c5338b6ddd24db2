package app.core;

/** Stands in for Compose animation's TwoWayConverter: value to animation vector and back. */
public final class ValueConverter implements DefaultSpec {
    public final Object convertToVector;
    public final Object convertFromVector;

    public ValueConverter(Object convertToVector, Object convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
