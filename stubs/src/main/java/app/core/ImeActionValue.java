package app.core;

/** Stands in for Compose UI text's ImeAction value class boxed for semantics. */
public final class ImeActionValue {
    public final int value;

    public ImeActionValue(int value) {
        this.value = value;
    }
}
