package androidx.compose.foundation.interaction;

/** Stands in for Compose foundation's Interaction: something a component emits (a press, its release). */
public interface Interaction {
}
