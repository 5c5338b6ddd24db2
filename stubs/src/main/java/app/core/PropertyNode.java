package app.core;

/** Stands in for Compose UI's SemanticsModifierNode with its focus/merge flags, as SliderNode implements it: applySemantics is onLayout. */
public interface PropertyNode {
    boolean canFocus();

    boolean isEnabled();

    boolean isTransparent();

    boolean isFocusable();

    void onLayout(ValueSetter receiver);
}
