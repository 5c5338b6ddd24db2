package androidx.compose.ui.input.pointer;

/** Stands in for Compose UI's PointerId: a pointer's id (equal when the values are). */
public final class PointerId {
    public final long value;

    public PointerId(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerId && ((PointerId) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
