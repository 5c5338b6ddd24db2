package app.core;

import android.os.Build;
import android.view.autofill.AutofillValue;

/** Stands in for Compose UI's text autofill value factory (AutofillValue.forText from API 26). */
public final class GraphicsCompat {
    private GraphicsCompat() {
    }

    public static AutofillContent textAutofillValue(AnnotatedText text) {
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        return new AutofillContent(AutofillValue.forText(String.valueOf(text)));
    }
}
