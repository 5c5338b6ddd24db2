package app.core;

/** Stands in for Compose animation's TwoWayConverter under a renamed name, as a float animation is given it (ValueConverter implements it). */
public interface DefaultSpec {
}
