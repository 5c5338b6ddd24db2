package app.core;

/**
 * A Producer and Callback that also hands out a value through get.
 */
public interface Supplier extends Producer, Callback {
    Object get();
}
