package app.core;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Stands in for androidx.lifecycle.ViewModelProvider: returns the store's view model of a class, made by the factory when absent. */
public class ViewModelProvider {
    private final ViewModelStore store;
    private final ViewModelFactory factory;
    private final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, ViewModelFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public final ViewModel get(KClass modelClass) {
        Class<? extends ViewModel> cls = JvmClassMappingKt.getJavaClass(modelClass);
        // Local or anonymous classes still get a key here, whereas androidx throws for them.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + cls.getCanonicalName();
        ViewModel existing = store.get(key);
        if (cls.isInstance(existing)) {
            return existing;
        }
        ViewModel created = factory.create(cls, extras);
        store.put(key, created);
        return created;
    }
}
