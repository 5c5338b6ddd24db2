package app.core;

/** Stands in for Compose foundation's MutableInteractionSource a clickable surface remembers when given none. */
public final class PointerState implements InteractionEmitter {
}
