package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for Compose foundation's press-gesture pointerInput block (reads the action through
 * its updated state). The stand-in's views take clicks through OnClickListener, so no pointer
 * event loop runs it (see PointerInputEventHandler).
 */
public final class PointerInputHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final StateCell pressed;
    public final PointerState interactionSource;
    public final StateCell action;

    public PointerInputHandler(CoroutineScope scope, StateCell pressed, PointerState interactionSource, StateCell action) {
        this.scope = scope;
        this.pressed = pressed;
        this.interactionSource = interactionSource;
        this.action = action;
    }

    @Override
    public Object invoke(PointerScope pointerScope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
