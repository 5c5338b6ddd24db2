package app.core;

import kotlin.Function;

/** Stands in for kotlin.Function under an obfuscated name: any function type (m70 and q70 are ones). */
public interface y70<R> extends Function<R> {
}
