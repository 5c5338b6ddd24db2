package app.core;

import android.view.View;

/** Stands in for androidx.core's SoftwareKeyboardControllerCompat, which the input method manager (ApiClient kind 4) only keeps for its view. */
public final class ViewController {
    public final View view;

    public ViewController(View view) {
        this.view = view;
    }
}
