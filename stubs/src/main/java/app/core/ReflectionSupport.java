package app.core;

import kotlin.jvm.internal.ReflectionFactory;

/** Stands in for kotlin.jvm.internal.ReflectionFactory under a renamed name. */
public class ReflectionSupport extends ReflectionFactory {
}
