package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for androidx.lifecycle.ClassesInfoCache under a renamed name: c is the shared cache,
 * a_3 the class-to-info map, and a(...) builds the info through the real (package-private) cache.
 */
public final class cm {
    public static final cm c = new cm();

    public final HashMap a_3 = new HashMap();

    private cm() {
    }

    /**
     * The method list is ignored: the real cache reads the class's declared methods itself.
     */
    public am a(Class<?> cls, Method[] declaredMethods) {
        am info;
        try {
            Class<?> cacheClass = Class.forName("androidx.lifecycle.ClassesInfoCache");
            Field instanceField = cacheClass.getDeclaredField("sInstance");
            instanceField.setAccessible(true);
            Method getInfo = cacheClass.getDeclaredMethod("getInfo", Class.class);
            getInfo.setAccessible(true);
            Object realInfo = getInfo.invoke(instanceField.get(null), cls);
            Field handlers = realInfo.getClass().getDeclaredField("mEventToHandlers");
            handlers.setAccessible(true);
            info = new am((Map) handlers.get(realInfo));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        a_3.put(cls, info);
        return info;
    }
}
