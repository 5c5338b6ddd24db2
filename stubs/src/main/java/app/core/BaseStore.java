package app.core;

/** Stands in for kotlinx.coroutines.flow.Flow as the common base of ConfigSource, ValueSource and Emitter; no member is called through this name. */
public interface BaseStore {
}
