/*
 * Reads a float from a shared FloatState and bases equality and hashing on that state.
 */
package app.core;

public final class FloatStateHolder implements FloatStateSource {
    public final FloatState state;

    public FloatStateHolder(FloatState state) {
        this.state = state;
    }

    public final float getFloatValue() {
        // The stored value is cast to Number, so a non-numeric value throws ClassCastException.
        return ((Number) state.get()).floatValue();
    }

    @Override
    public final StateKey getStateKey() {
        return state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatStateHolder) {
            // Compares with the other holder's key, so two holders over equal states are equal.
            StateKey other = ((FloatStateSource) obj).getStateKey();
            return state.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }
}
