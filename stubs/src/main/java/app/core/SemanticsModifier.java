package app.core;

/** Stands in for Compose UI's SemanticsModifierNode: a node that writes semantics properties and its merge/clear flags. */
public interface SemanticsModifier {
    void applySemantics(ValueSetter setter);

    boolean canDismiss();

    boolean canExpand();

    boolean isSearchable();
}
