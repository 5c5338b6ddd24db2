/*
 * An immutable value compared on all three fields: two snapshots are equal only when name, index
 * and metered flag all match, and name may be null.
 */
package app.core;

import java.util.Objects;

/** What the default-interface listener was last told: name, OS index and metered flag. */
public final class InterfaceSnapshot {
    public final String name;
    public final int index;
    public final boolean metered;

    public InterfaceSnapshot(String name, int index, boolean metered) {
        this.name = name;
        this.index = index;
        this.metered = metered;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InterfaceSnapshot)) {
            return false;
        }
        InterfaceSnapshot snapshot = (InterfaceSnapshot) other;
        // Objects.equals lets a null name equal another null name.
        return Objects.equals(name, snapshot.name) && index == snapshot.index && metered == snapshot.metered;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier scheme with Boolean.hashCode's 1231/1237 for the flag, so
        // equal snapshots hash alike.
        return (Objects.hashCode(name) * 31 + index) * 31 + (metered ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "InterfaceSnapshot(name=" + name + ", index=" + index + ", metered=" + metered + ")";
    }
}
