package app.core;

/** Stands in for the producer scope a ResolveInfoAction closes when its lookup is done. */
public interface ResourceScope {
    void close();
}
