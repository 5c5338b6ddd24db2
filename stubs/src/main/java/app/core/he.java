package app.core;

/** Stands in for Compose UI's PointerEvent under an obfuscated name. */
public class he {
}
