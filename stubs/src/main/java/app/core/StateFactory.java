package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for the Compose runtime's state factories (mutableStateOf, derivedStateOf,
 * rememberUpdatedState) under the names the code calls. Mutable states are the first commit's
 * ParcelableMutableState with the structural-equality policy.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static ParcelableMutableState mutableStateOf(Object value) {
        return new ParcelableMutableState(value, MutationPolicy.STRUCTURAL);
    }

    public static ParcelableMutableState mutable(Object value) {
        return mutableStateOf(value);
    }

    /** derivedStateOf: reads calculation's current result (worked out again on each read). */
    public static DerivedState derived(Object calculation) {
        return new Derived((Function0) calculation);
    }

    /** rememberUpdatedState: a remembered state that every pass sets to value. */
    public static StateCell rememberUpdated(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerEmpty.EMPTY) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        ((MutableState) state).setValue(value);
        return (StateCell) state;
    }

    /** A derived state: its value is the calculation's result at the time of reading. */
    public static final class Derived implements DerivedState, MutableBoolean {
        private final Function0 calculation;

        public Derived(Function0 calculation) {
            this.calculation = calculation;
        }

        @Override
        public Object getValue() {
            return calculation.invoke();
        }
    }
}
