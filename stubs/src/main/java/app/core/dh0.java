package app.core;

/** Stands in for a renamed merged holder (also Compose's LazyColumn as a); as a base class it is a task whose d() does the work (see ThrowingTask). */
public abstract class dh0 {
    public abstract void d();

    /** Compose foundation's LazyColumn under this obfuscated name (a); see SectionList. */
    public static void a(int changed, int defaults, Object state, Object contentPadding, Object verticalArrangement, kq composer, Object horizontalAlignment, m70 content, Object flingBehavior, jz0 modifier, Object overscroll, boolean reverseLayout) {
        SectionList.show(changed, defaults, state, contentPadding, verticalArrangement, composer, horizontalAlignment, content, flingBehavior, modifier, overscroll, reverseLayout);
    }

    /**
     * Compose lifecycle's LifecycleStartEffect(key1, key2, lifecycleOwner, effects) under this
     * name (its restart lambda is SwitchContinuation kind 3): effects runs on each ON_START and
     * what it returns (a Function0 or DisposableHandle) runs on ON_STOP or when the effect leaves.
     */
    public static void b(Object key1, Object key2, em0 lifecycleOwner, m70 effects, kq composer, int changed) {
        Effects.disposable(composer, (kotlin.jvm.functions.Function1) scope -> {
            androidx.lifecycle.Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            Object[] onStop = new Object[1];
            androidx.lifecycle.LifecycleEventObserver observer = (source, event) -> {
                if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
                    onStop[0] = effects.invoke(lifecycleOwner);
                } else if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
                    runStop(onStop);
                }
            };
            lifecycle.addObserver(observer);
            return (kotlin.jvm.functions.Function0) () -> {
                lifecycle.removeObserver(observer);
                runStop(onStop);
                return kotlin.Unit.INSTANCE;
            };
        }, key1, key2, lifecycleOwner);
    }

    private static void runStop(Object[] onStop) {
        Object stop = onStop[0];
        onStop[0] = null;
        if (stop instanceof kotlinx.coroutines.DisposableHandle) {
            ((kotlinx.coroutines.DisposableHandle) stop).dispose();
        } else if (stop instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) stop).invoke();
        }
    }
}
