package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose foundation's text field tap/press loop launched from a pointerInput block,
 * reporting to the selection manager (TextLayoutHolder). The stand-in host delivers no pointer
 * events to a PointerScope (text fields are EditTexts), so the loop ends at once.
 */
public final class LayoutLaunchTask implements Function2 {
    public final PointerScope pointerScope;
    public final TextLayoutHolder manager;
    public final int kind;

    public LayoutLaunchTask(PointerScope pointerScope, TextLayoutHolder manager, kotlin.coroutines.Continuation completion, int kind) {
        this.pointerScope = pointerScope;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
