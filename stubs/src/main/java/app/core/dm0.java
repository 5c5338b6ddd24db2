package app.core;

import androidx.lifecycle.LifecycleObserver;

/** Stands in for androidx.lifecycle.LifecycleObserver under a renamed name (observers with @OnLifecycleEvent methods). */
public interface dm0 extends LifecycleObserver {
}
