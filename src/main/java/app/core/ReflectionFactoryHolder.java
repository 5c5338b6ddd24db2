/*
 * Chooses a reflection factory once, at class load. It uses the full kotlin-reflect implementation
 * when it can be loaded and instantiated, and otherwise a plain ReflectionSupport, so factory is
 * never null.
 */
package app.core;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class ReflectionFactoryHolder {
    public static final ReflectionSupport factory;

    static {
        ReflectionSupport support = null;
        try {
            support = (ReflectionSupport) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // Fall back to the default factory below.
        }
        factory = support == null ? new ReflectionSupport() : support;
    }

    public static ClassRef createKotlinClass(Class cls) {
        // The factory is only touched here, and a new ClassRef for cls is always returned.
        factory.getClass();
        return new ClassRef(cls);
    }

    /** The KClass for cls, from the served kotlin.jvm.internal.Reflection. */
    public static KClass getOrCreateKotlinClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
