package app.core;

/** Stands in for Compose foundation's FillElement type under a renamed name; r30 is the one implementation. */
public interface FillModifier extends Modifier {
}
