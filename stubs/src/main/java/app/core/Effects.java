package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobKt;

/**
 * Stands in for the Compose runtime's effects (EffectsKt and produceState): SideEffect runs after
 * the pass; LaunchedEffect and DisposableEffect are remembered under their keys, start when
 * remembered and stop when forgotten or when a key changes; rememberCoroutineScope gives a scope
 * cancelled when forgotten. Coroutines run on the composition's main-thread scope.
 */
public final class Effects {
    private Effects() {
    }

    /** SideEffect(effect): runs effect (a Function0) after the current pass. */
    public static void sideEffect(Object effect, Composer composer) {
        Function0 block = (Function0) effect;
        composer.recordSideEffect(block::invoke);
    }

    /** collectAsState's LaunchedEffect(flow, context) { producer }. */
    public static void collectState(Object flow, Object context, Object producer, Composer composer) {
        launched(composer, producer, flow, context);
    }

    /** LaunchedEffect(keys) { block }: block is a suspend (CoroutineScope) lambda, run by StartableJob. */
    public static void launched(Composer composer, Object block, Object... keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object effect = composer.rememberedValue();
        if (changed || effect == ComposerEmpty.EMPTY) {
            ComposableFunction2 task = block instanceof ComposableFunction2 ? (ComposableFunction2) block : (scope, continuation) -> ((Function2) block).invoke(scope, continuation);
            composer.updateRememberedValue(new StartableJob(new CoroutineContexts(composer.getCoroutineContext()), task));
        }
    }

    /**
     * DisposableEffect(keys) { effect }: effect (a Function1) gets DISPOSABLE_SCOPE when the effect
     * starts and returns what undoes it: a kotlinx DisposableHandle or a Function0, called on stop.
     */
    public static void disposable(Composer composer, Object effect, Object... keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new Disposable((Function1) effect));
        }
    }

    /** rememberCoroutineScope(): a scope on the composition's context, cancelled when forgotten. */
    public static CoroutineScope rememberedScope(Composer composer) {
        return new RememberedScope(composer.getCoroutineContext());
    }

    /** The receiver a DisposableEffect's effect gets (upstream's DisposableEffectScope). */
    public static final Object DISPOSABLE_SCOPE = new Object();

    static final class Disposable implements Startable {
        private final Function1 effect;
        private Object onDispose;

        Disposable(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void start() {
            onDispose = effect.invoke(DISPOSABLE_SCOPE);
        }

        @Override
        public void stop() {
            Object undo = onDispose;
            onDispose = null;
            if (undo instanceof DisposableHandle) {
                ((DisposableHandle) undo).dispose();
            } else if (undo instanceof Function0) {
                ((Function0) undo).invoke();
            }
        }

        @Override
        public void cancel() {
        }
    }

    static final class RememberedScope implements CoroutineScope, Startable {
        private final CoroutineContext context;

        RememberedScope(CoroutineContext parent) {
            this.context = parent.plus(JobKt.Job(JobKt.getJob(parent)));
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void start() {
        }

        @Override
        public void stop() {
            JobKt.cancel(context, new CancelMarker(1));
        }

        @Override
        public void cancel() {
            stop();
        }
    }

    /** produceState's scope: a MutableState (the produced state) that is also a CoroutineScope. */
    public static final class ProduceScope implements MutableState, CoroutineScope {
        private final MutableState state;
        private final CoroutineContext context;

        public ProduceScope(MutableState state, CoroutineContext context) {
            this.state = state;
            this.context = context;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            state.setValue(value);
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }
    }
}
