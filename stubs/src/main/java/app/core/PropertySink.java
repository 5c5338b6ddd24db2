package app.core;

/** Stands in for the callback an ActionCallback hands values to: an offset with a key (kind 0), or a pointer's position change (kinds 1, 2). */
public interface PropertySink {
    void put(long offset, Object key);

    void accept(long positionChange);
}
