/*
 * An immutable pair of a vector value and its easing, compared and hashed by both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class VectorizedKeyframeInfo {
    public final Easing easing;
    public final VectorValue vectorValue;

    public VectorizedKeyframeInfo(VectorValue vectorValue, Easing easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof VectorizedKeyframeInfo) && Intrinsics.areEqual(this.vectorValue, ((VectorizedKeyframeInfo) obj).vectorValue) && Intrinsics.areEqual(this.easing, ((VectorizedKeyframeInfo) obj).easing)) {
            return true;
        }
        return false;
    }

    /**
     * The hash is (vectorValue * 31 + easing) * 31. Unlike equals, it dereferences both fields, so
     * both must be non-null.
     */
    public int hashCode() {
        int hashCode = this.vectorValue.hashCode() * 31;
        return (this.easing.hashCode() + hashCode) * 31;
    }

    /**
     * The arcMode part is constant text, because the class stores no arc mode field.
     */
    public String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
