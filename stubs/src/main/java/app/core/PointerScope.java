package app.core;

/** Stands in for Compose UI's PointerInputScope (the receiver of a pointerInput handler); no pointer event loop runs in the stand-in. */
public interface PointerScope {
}
