/*
 * An InputMethodAccess that reports no active input method: isActive is false, and the client and
 * root view are null. One shared INSTANCE serves all callers.
 */
package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class NoOpInputMethodAccess extends InputMethodAccess {
    public static final NoOpInputMethodAccess INSTANCE = new NoOpInputMethodAccess();

    @Override
    public boolean isActive(InputMethodManager inputMethodManager) {
        return false;
    }

    @Override
    public Object getCurrentClient(InputMethodManager inputMethodManager) {
        return null;
    }

    @Override
    public View getCurrentRootView(InputMethodManager inputMethodManager) {
        return null;
    }
}
