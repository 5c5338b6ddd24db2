/*
 * Helpers for attaching pointer input handling to a modifier chain, plus a shared default event
 * value that holds an empty list.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.collections.CollectionsKt;

/**
 * Pointer input modifier definitions.
 */
public abstract class PointerInputs {

    public static final PointerEventData defaultPointerInput = new PointerEventData(CollectionsKt.emptyList(), null);

    public static final Modifier pointerInputModifier(Modifier modifier,
            Object key,
            PointerInputEventHandler pointerInputEventHandler) {
        // then appends the new PointerInputModifier after the existing chain; the modifier is
        // keyed by key and takes the handler last.
        return modifier.then(new PointerInputModifier(key, null, pointerInputEventHandler, 6));
    }
}
