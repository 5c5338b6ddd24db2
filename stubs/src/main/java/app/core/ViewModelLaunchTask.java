package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose foundation's text gesture loops launched from a pointerInput block (kind 0
 * the text field's drag detection, 1 the selection's awaitEachGesture loop, 2 its drag gestures),
 * each reporting to handler. The stand-in host delivers no pointer events to a PointerScope (text
 * fields are EditTexts), so the loop has nothing to wait for and ends at once.
 */
public final class ViewModelLaunchTask implements Function2 {
    public final PointerScope pointerScope;
    public final PointerHandler handler;
    public final int kind;

    public ViewModelLaunchTask(PointerScope pointerScope, PointerHandler handler, kotlin.coroutines.Continuation completion, int kind) {
        this.pointerScope = pointerScope;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
