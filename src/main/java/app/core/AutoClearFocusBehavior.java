/*
 * Wraps a single int in a value type whose equality, hash and string form depend only on that int.
 */
package app.core;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof AutoClearFocusBehavior) && this.value == ((AutoClearFocusBehavior) obj).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Returning the int itself keeps hashCode consistent with equals, because equal wrappers
        // always hold equal ints.
        return this.value;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AutoClearFocusBehavior(value=" + this.value + ")";
    }
}
