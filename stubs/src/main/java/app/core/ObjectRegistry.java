package app.core;

/** Stands in for a library object TokenStore's no-argument constructor makes and drops; it holds nothing. */
public final class ObjectRegistry {
}
