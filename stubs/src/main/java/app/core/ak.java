package app.core;

/** Stands in for Compose UI's graphics Canvas under an obfuscated name (see DrawCanvas); j4 is the Android-backed one. */
public interface ak extends DrawCanvas {
}
