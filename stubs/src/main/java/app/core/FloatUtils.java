package app.core;

/** Stands in for Compose UI's Dp boxed as an object (the value in dp) and its equality helper. */
public final class FloatUtils {
    public final float value;

    public FloatUtils(float value) {
        this.value = value;
    }

    public static boolean equalsValue(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatUtils && equalsValue(value, ((FloatUtils) other).value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
