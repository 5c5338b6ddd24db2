package app.core;

import android.view.autofill.AutofillManager;

/** Stands in for Compose UI's platform autofill holder: the AutofillManager callbacks register with. */
public class CallbackHolder {
    public AutofillManager autofillManager;
}
