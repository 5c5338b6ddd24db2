package app.core;

/** Stands in for kotlin.jvm.functions.Function1 under an obfuscated name (a callback; see m70). */
public interface y40 extends m70 {
}
