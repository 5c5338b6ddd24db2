/*
 * A three-argument suspend lambda that passes each float it receives to a callback. invoke makes a
 * copy bound to the given continuation, stores the float in the copy and runs it at once;
 * invokeSuspend boxes that float and calls the callback. The scope argument is not used.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class FloatSettingCollector extends SuspendLambda implements ComposableFunction3 {
    public float value;
    public final Function1 callback;

    public FloatSettingCollector(Function1 callback, Continuation continuation) {
        super(3, continuation);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object, Object object1, Object object2) {
        CoroutineScope scope = (CoroutineScope)object;
        float f = ((Number)object1).floatValue();
        // A fresh instance per call pairs each value with its own continuation instead of
        // overwriting one shared field.
        FloatSettingCollector collector = new FloatSettingCollector(this.callback, ((Continuation)object2));
        collector.value = f;
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the callback runs.
        ResultKt.throwOnFailure(result);
        float f = this.value;
        Float boxed = new Float(f);
        this.callback.invoke(boxed);
        return Unit.INSTANCE;
    }
}
