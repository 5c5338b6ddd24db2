/*
 * Wraps an AutofillManager that is held as a plain Object and forwards autofill events for virtual
 * children of a ComposeHostView to it, casting the object on every call. A constructor argument
 * that is not an AutofillManager does not fail here; it fails with a ClassCastException at the
 * first forwarded call.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillManagerWrapper {
    public final Object manager;

    public AutofillManagerWrapper(Object obj) {
        this.manager = obj;
    }

    public void commit2() {
        ((AutofillManager) this.manager).commit();
    }

    public void notifyValueChanged2(ComposeHostView id, int virtualId, AutofillValue value) {
        ((AutofillManager) this.manager).notifyValueChanged(id, virtualId, value);
    }

    public void notifyViewEntered2(ComposeHostView id, int virtualId, Rect bounds) {
        ((AutofillManager) this.manager).notifyViewEntered(id, virtualId, bounds);
    }

    public void notifyViewExited2(ComposeHostView id, int virtualId) {
        ((AutofillManager) this.manager).notifyViewExited(id, virtualId);
    }

    /**
     * Visibility reports for virtual children need API 27, so on older releases this method does
     * nothing.
     */
    public void updateViewVisibility(View view, int virtualId, boolean visible) {
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillHelper.notifyVisibilityChanged(view, (AutofillManager) this.manager, virtualId, visible);
        }
    }

    public void requestAutofill2(ComposeHostView id, int virtualId, Rect bounds) {
        ((AutofillManager) this.manager).requestAutofill(id, virtualId, bounds);
    }

    /**
     * Conversion is left to GammaCurve.asAutofillId, which receives the raw manager object rather
     * than the cast one.
     */
    public AutofillId getAutofillId() {
        return GammaCurve.asAutofillId(this.manager);
    }
}
