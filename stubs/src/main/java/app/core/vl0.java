package app.core;

/** Stands in for androidx.lifecycle.Lifecycle.Event under a second renamed name: inherits LifecycleEvent's forwarded constants. */
public final class vl0 extends LifecycleEvent {
    private vl0() {
    }
}
