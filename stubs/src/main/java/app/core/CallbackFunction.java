package app.core;

/** Stands in for kotlin.jvm.functions.Function0 under another renamed name (ComposeLambda's): a function of no arguments. */
public interface CallbackFunction<R> extends Callback<R> {
}
