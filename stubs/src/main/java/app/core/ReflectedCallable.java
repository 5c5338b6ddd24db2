package app.core;

import kotlin.reflect.KFunction;

/** Stands in for kotlin.reflect.KFunction under a renamed name: a function reference (FunctionReferenceImpl already is one). */
public interface ReflectedCallable extends KFunction {
}
