/*
 * Base for a modifier made of exactly one element. fold applies the operation once to (initial,
 * this), any asks the predicate about this element only, and plus leaves combining to
 * PaddingHelper.combine. Subclasses supply the node getter and setter.
 */
package app.core;

public abstract class Element implements ModifierElement {

    public abstract ModifierNode2 getNode();

    public abstract void setNode(ModifierNode2 modifierNode);

    @Override
    public final Object fold(ComposableFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Modifier plus(Modifier modifier) {
        return PaddingHelper.combine(this, modifier);
    }

    @Override
    public final boolean any(Action predicate) {
        // The predicate must return a non-null Boolean; the cast and unboxing throw otherwise.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }
}
