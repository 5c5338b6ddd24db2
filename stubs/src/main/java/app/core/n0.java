package app.core;

/** Stands in for kotlinx.coroutines.flow.internal.AbstractSharedFlow under a renamed name: the owner of flow slots. */
public abstract class n0 {
}
