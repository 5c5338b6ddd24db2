package app.core;

/** Stands in for Compose foundation's text drag observer (TextDragObserver), which a text field's or selection's pointer input reports gestures to; the stand-in host runs no pointer event loop (see PointerScope), so nothing calls it. */
public interface PointerHandler {
    /** The text field's pointer input handler, run in the given scope over the pointer scope (ViewModelLaunchTask.kt kind 0). */
    void handlePointerInput(kotlinx.coroutines.CoroutineScope scope, PointerScope pointerScope);

    /** One selection gesture (ViewModelLaunchTask.kt kind 1, run for each gesture). */
    void handleGesture();

    /** A drag started at the position (a packed Offset). */
    void onDragStart(long position);

    void onDragEnd();

    void onDragCancel();

    /** The drag moved by dragAmount (a packed Offset). */
    void onDrag(SelectionState change, long dragAmount);
}
