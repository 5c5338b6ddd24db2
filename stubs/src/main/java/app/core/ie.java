package app.core;

/** Stands in for Compose UI's PointerEventPass under an obfuscated name. */
public enum ie {
    Initial,
    Main,
    Final
}
