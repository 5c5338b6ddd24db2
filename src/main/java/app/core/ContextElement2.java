/*
 * A context element that always reports AppHelper.scaleKey as its key and answers getOpacity from
 * kind: 0.0 for kind 0 and 1.0 for any other kind. fold, get, minusKey and plus behave the same
 * for every kind. fold hands the accumulator and this element to the operation, and the other
 * three delegate to the Launcher helpers.
 */
package app.core;

public final class ContextElement2 implements DurationScaleElement {
    /**
     * Shared instance of kind 0, whose opacity is 0.0.
     */
    public static final ContextElement2 Default = new ContextElement2(0);
    public final int kind;

    public ContextElement2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object fold(Object R, ComposableFunction2 operation) {
        switch (this.kind) {
            case 0:
                return operation.invoke(R, this);
            default:
                return operation.invoke(R, this);
        }
    }

    @Override
    public final ContextElement get(ContextKey key) {
        switch (this.kind) {
            case 0:
                return Launcher.getElement(this, key);
            default:
                return Launcher.getElement(this, key);
        }
    }

    @Override
    public final ContextKey getKey() {
        switch (this.kind) {
            case 0:
            default:
                return AppHelper.scaleKey;
        }
    }

    @Override
    public final ElementChain minusKey(ContextKey key) {
        switch (this.kind) {
            case 0:
                return Launcher.minusKeyOf(this, key);
            default:
                return Launcher.minusKeyOf(this, key);
        }
    }

    @Override
    public final ElementChain plus(ElementChain context) {
        switch (this.kind) {
            case 0:
                return Launcher.plusContext(this, context);
            default:
                return Launcher.plusContext(this, context);
        }
    }

    @Override
    public final float getOpacity() {
        // This is the only member whose result depends on kind.
        switch (this.kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }
}
