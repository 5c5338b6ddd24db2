package app.core;

/** Stands in for Compose UI's FocusEventModifierNode under an obfuscated name: t is onFocusEvent. */
public interface w40 {
    void t(q50 focusState);
}
