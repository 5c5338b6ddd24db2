package app.core;

/**
 * Stands in for Compose UI's Modifier: an ordered chain of elements. fold visits the elements
 * outermost first; then/plus append a modifier. NodeViews reads the elements to set view
 * properties.
 */
public interface Modifier {
    Object fold(ComposableFunction2 operation, Object initial);

    boolean any(Action predicate);

    default Modifier plus(Modifier other) {
        return then(other);
    }

    default ModifierChain then(Modifier other) {
        return ModifierChain.combine(this, other);
    }
}
