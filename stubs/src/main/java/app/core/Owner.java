package app.core;

/** Stands in for the owner a Pool is created for; no member is called through this name. */
public interface Owner {
}
