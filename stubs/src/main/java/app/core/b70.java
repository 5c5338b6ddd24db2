package app.core;

/** Stands in for kotlin.jvm.functions.Function0 under a second renamed name (see Callback). */
public interface b70 extends Callback {
}
