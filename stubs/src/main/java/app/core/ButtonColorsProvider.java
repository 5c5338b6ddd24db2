package app.core;

/** Stands in for Compose material3's ButtonDefaults object under a renamed name (the code only reads it). */
public final class ButtonColorsProvider {
}
