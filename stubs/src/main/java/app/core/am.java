package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for androidx.lifecycle.ClassesInfoCache.CallbackInfo under a renamed name: a holds the
 * real event-to-handlers map, and a(...) hands the handlers to the real (package-private) invoker.
 */
public final class am {
    public final HashMap a;

    private static Method invoker;

    public am(Map eventToHandlers) {
        this.a = new HashMap(eventToHandlers);
    }

    /** Calls every handler in the list (a null list calls none) on receiver for event. */
    public static void a(List handlers, LifecycleOwner owner, Lifecycle.Event event, Object receiver) {
        if (handlers == null) {
            return;
        }
        try {
            if (invoker == null) {
                Method method = Class.forName("androidx.lifecycle.ClassesInfoCache$CallbackInfo")
                        .getDeclaredMethod("invokeMethodsForEvent", List.class, LifecycleOwner.class, Lifecycle.Event.class, Object.class);
                method.setAccessible(true);
                invoker = method;
            }
            invoker.invoke(null, handlers, owner, event, receiver);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
