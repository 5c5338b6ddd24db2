/*
 * Forwards a view's visibility change, with its virtual id and visible flag, unchanged to the
 * given AutofillManager.
 */
package app.core;

import android.view.View;
import android.view.autofill.AutofillManager;

public abstract class AutofillHelper {
    public static void notifyVisibilityChanged(View view, AutofillManager autofillManager, int i, boolean z) {
        autofillManager.notifyViewVisibilityChanged(view, i, z);
    }
}
