package app.core;

/**
 * Holds a SourceData and adds no behaviour of its own.
 */
public final class SourceHolder implements Source {
    public final SourceData source;

    public SourceHolder(SourceData source) {
        this.source = source;
    }
}
