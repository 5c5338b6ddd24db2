package app.core;

/** Stands in for Compose UI graphics' ColorSpace Connector: maps a packed colour from one colour space to another. */
public abstract class Mapping {
    public final Range source;
    public final Range destination;
    public final int renderIntent;

    public Mapping(Range source, Range destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }

    public abstract long transform(long value);
}
