package app.core;

/** Stands in for Compose animation's TwoWayConverter as SizeFactory.create reads it: owner converts a value to its animation vector. */
public final class SizeContext {
    public final Converter owner;

    public SizeContext(Converter owner) {
        this.owner = owner;
    }

    /** TwoWayConverter.convertToVector. */
    public interface Converter {
        Object consume(Object value);
    }
}
