package app.core;

import kotlin.Function;

/** Stands in for kotlin.Function under a renamed name: the marker every function value carries. */
public interface StateKey extends Function {
}
