package app.core;

/** Stands in for an abstract Compose base class that BaseSpacer extends without adding members. */
public abstract class BaseSpacerSupport {
}
