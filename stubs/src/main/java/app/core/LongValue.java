package app.core;

/**
 * Stands in for the Compose runtime's MutableLongState (mutableLongStateOf): a long held in a
 * mutable state, so a write schedules a recomposition like any state write.
 */
public final class LongValue {
    private final MutableState state;

    public LongValue(long value) {
        this.state = StateFactory.mutableStateOf(Long.valueOf(value));
    }

    public long getLong() {
        return (Long) state.getValue();
    }

    public void setLong(long value) {
        state.setValue(Long.valueOf(value));
    }
}
