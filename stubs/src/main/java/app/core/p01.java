package app.core;

/**
 * Stands in for Compose foundation's InteractionSource under an obfuscated name. The views keep
 * focus and presses themselves, so no interaction is emitted through it (see ku.n).
 */
public interface p01 {
}
