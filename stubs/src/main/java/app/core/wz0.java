package app.core;

/** Stands in for Compose material3's MotionSchemeKeyTokens under an obfuscated name: the motion tokens the outlined field animates with. */
public enum wz0 {
    FastSpatial,
    FastEffects
}
