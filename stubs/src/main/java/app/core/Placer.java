package app.core;

/** Stands in for Compose UI's placement scope as SpecBase.place uses it: places at a position. */
public interface Placer {
    void placeAt(int position);
}
