package app.core;

/** Stands in for a Compose default holding one int. */
public final class IntCounter {
    public int value;

    public IntCounter(int value) {
        this.value = value;
    }
}
