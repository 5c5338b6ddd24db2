package app.core;

import android.os.Build;
import android.view.autofill.AutofillValue;

/** Stands in for Compose UI's autofill value factories (AutofillValue.forToggle from API 26). */
public final class AutofillSupport {
    private AutofillSupport() {
    }

    public static AutofillEntry toggleAutofillValue(boolean checked) {
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        return new AutofillEntry(AutofillValue.forToggle(checked));
    }
}
