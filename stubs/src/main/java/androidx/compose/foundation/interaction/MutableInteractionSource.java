package androidx.compose.foundation.interaction;

/**
 * Stands in for Compose foundation's MutableInteractionSource: components emit their interactions
 * into it. Here emit returns once the interaction is handed on (the real one suspends).
 */
public interface MutableInteractionSource {
    void emit(Interaction interaction);
}
