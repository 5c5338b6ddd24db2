package app.core;

/** Stands in for the scope a SuspendAction is invoked in; no member is called through this name. */
public interface ActionScope {
}
