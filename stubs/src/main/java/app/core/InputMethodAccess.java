package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stands in for the Compose text-input helper that reads InputMethodManager's hidden state (active flag, current client, root view). */
public abstract class InputMethodAccess {
    public InputMethodAccess() {
    }

    public abstract boolean isActive(InputMethodManager inputMethodManager);

    public abstract Object getCurrentClient(InputMethodManager inputMethodManager);

    public abstract View getCurrentRootView(InputMethodManager inputMethodManager);
}
