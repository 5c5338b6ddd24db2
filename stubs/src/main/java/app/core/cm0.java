package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Stands in for androidx.lifecycle.LifecycleEventObserver under a renamed name: g is the renamed onStateChanged. */
public interface cm0 extends LifecycleEventObserver {
    void g(LifecycleOwner owner, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        g(source, event);
    }
}
