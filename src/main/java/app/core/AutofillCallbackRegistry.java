/*
 * Shares one autofill callback object, instance: register attaches it to a holder's
 * AutofillManager and unregister detaches that same object from it.
 */
package app.core;

import android.view.autofill.AutofillManager;

public final class AutofillCallbackRegistry extends AutofillManager.AutofillCallback {
    public static final AutofillCallbackRegistry instance = new AutofillCallbackRegistry();

    public final void register(CallbackHolder holder) {
        holder.autofillManager.registerCallback(this);
    }

    public final void unregister(CallbackHolder holder) {
        holder.autofillManager.unregisterCallback(this);
    }
}
