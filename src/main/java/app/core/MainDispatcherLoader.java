/*
 * Builds the main-thread coroutine dispatcher once, when the class is loaded. The single
 * AndroidDispatcherFactory is wrapped in a sequence and the first factory is taken. A
 * HandlerDispatcher over an async Handler on the main looper is then created. A missing factory or
 * a missing main looper fails class initialization with an illegal-state error.
 */
package app.core;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.KotlinNothingValueException;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlin.sequences.SequencesKt;

public abstract class MainDispatcherLoader {
    public static final HandlerDispatcher mainDispatcher;

    static {
        int cpuCount = SystemProps.cpuCount;
        String strNextProperty = null;
        // A SecurityException while reading the property is swallowed, leaving the value null.
        try {
            strNextProperty = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (strNextProperty != null) {
            Boolean.parseBoolean(strNextProperty);
        }
        Iterator factories;
        try {
            // Any failure while building the factory list is rethrown as ServiceConfigurationError
            // carrying the original cause.
            factories = Arrays.asList(new AndroidDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        IteratorSequence factorySequence = new IteratorSequence(3, factories);
        Object objNext = null;
        Iterator it = SequencesKt.asIterable(new OnceSequence(factorySequence)).iterator();
        if (it.hasNext()) {
            objNext = it.next();
            // With more than one factory, the rest are iterated, but objNext stays the first one.
            if (it.hasNext()) {
                ((AndroidDispatcherFactory) objNext).getClass();
                do {
                    ((AndroidDispatcherFactory) it.next()).getClass();
                } while (it.hasNext());
            }
        }
        if (((AndroidDispatcherFactory) objNext) != null) {
            Looper mainLooper = Looper.getMainLooper();
            // A null main looper is reported as unavailable instead of being passed to the
            // Handler.
            if (mainLooper != null) {
                mainDispatcher = new HandlerDispatcher(Handlers.createAsync(mainLooper));
            } else {
                ThrowHelper.throwIllegalState("The main looper is not available");
                throw new KotlinNothingValueException();
            }
        } else {
            ThrowHelper.throwIllegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw new KotlinNothingValueException();
        }
    }

}
