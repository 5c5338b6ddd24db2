/*
 * A value object pairing a back-press callback with a lifecycle owner, which may be null. equals,
 * hashCode and toString all use both fields, so two instances with the same callback and owner are
 * interchangeable as keys.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedInfo extends QrWriter {
    public final OnBackPressedCallback callback;
    public final LifecycleOwner owner;

    public OnBackPressedInfo(LifecycleOwner lifecycleOwner, OnBackPressedCallback onBackPressedCallback) {
        super();
        // getClass makes a null callback fail at once with NullPointerException. The owner is not
        // checked, and hashCode treats a null owner as 0.
        onBackPressedCallback.getClass();
        this.callback = onBackPressedCallback;
        this.owner = lifecycleOwner;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBackPressedInfo) || !Intrinsics.areEqual(this.callback, ((OnBackPressedInfo) obj).callback) || !Intrinsics.areEqual(this.owner, ((OnBackPressedInfo) obj).owner)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.callback.hashCode() * 31;
        LifecycleOwner lifecycleOwner = this.owner;
        return hashCode + (lifecycleOwner == null ? 0 : lifecycleOwner.hashCode());
    }

    public String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
