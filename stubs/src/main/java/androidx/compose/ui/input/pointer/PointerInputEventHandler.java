package androidx.compose.ui.input.pointer;

import app.core.PointerScope;
import kotlin.coroutines.Continuation;

/**
 * Stands in for Compose UI's PointerInputEventHandler (the suspend PointerInputScope.() -> Unit of
 * pointerInput). The stand-in's views take clicks through OnClickListener, so no pointer event
 * loop runs these handlers.
 */
public interface PointerInputEventHandler {
    Object invoke(PointerScope scope, Continuation continuation);
}
