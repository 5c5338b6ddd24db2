package app.core;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stands in for kotlin.jvm.internal.Reflection under an obfuscated name: a(cls) is getOrCreateKotlinClass. */
public final class ci1 {
    private ci1() {
    }

    public static KClass a(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
