package app.core;

/** Stands in for an abstract Compose node base class that EmptyContentNode extends without adding members. */
public abstract class BaseContentNode {
}
