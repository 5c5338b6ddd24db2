/*
 * Resolver that ignores the LocalValueMap it is given and returns the value fixed at construction.
 * Two holders are equal when their values are equal, and null is allowed as a value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StaticValueHolder implements Resolver2 {
    public final Object value;

    public StaticValueHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object resolve(LocalValueMap requestedElement) {
        return this.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StaticValueHolder)) {
            return false;
        }
        StaticValueHolder staticValueHolder = (StaticValueHolder) o;
        // areEqual handles null on either side, so two holders of null compare equal.
        if (!Intrinsics.areEqual(this.value, staticValueHolder.value)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which keeps hashCode consistent with equals for null holders.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "StaticValueHolder(value=" + this.value + ")";
    }
}
