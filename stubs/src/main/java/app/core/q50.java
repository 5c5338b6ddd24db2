package app.core;

/** Stands in for Compose UI's FocusState under an obfuscated name: a() is isFocused. */
public interface q50 {
    boolean a();
}
