package app.core;

/** Stands in for Compose foundation's text drag observer (TextDragObserver), which a text field's or selection's pointer input reports gestures to; the stand-in host runs no pointer event loop (see PointerScope), so nothing calls it. */
public interface PointerHandler {
}
