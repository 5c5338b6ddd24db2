package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** Stands in for androidx.lifecycle.Lifecycle under a renamed name: f is the renamed removeObserver. */
public abstract class gm0 extends Lifecycle {
    public final void f(LifecycleObserver observer) {
        removeObserver(observer);
    }
}
