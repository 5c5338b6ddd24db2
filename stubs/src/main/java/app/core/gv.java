package app.core;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Stands in for androidx.lifecycle.DefaultLifecycleObserver under a renamed name: each renamed call hands on to the real default method. */
public interface gv extends DefaultLifecycleObserver {
    default void i(LifecycleOwner owner) {
        onCreate(owner);
    }

    default void d(LifecycleOwner owner) {
        onStart(owner);
    }

    default void f(LifecycleOwner owner) {
        onResume(owner);
    }

    default void e(LifecycleOwner owner) {
        onPause(owner);
    }

    default void a(LifecycleOwner owner) {
        onStop(owner);
    }

    default void c(LifecycleOwner owner) {
        onDestroy(owner);
    }
}
