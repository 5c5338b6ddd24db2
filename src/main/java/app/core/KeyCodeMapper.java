/*
 * Passes an int feedback code on to a haptic helper for a view. Codes from a fixed set go through
 * unchanged and any other code becomes -1. The kind chosen at construction picks the route: kind 0
 * calls HapticHelper.performOnView with the plain view, and every other kind casts the view to
 * ComposeHostView and calls performOnHost.
 */
package app.core;

import android.view.View;

public final class KeyCodeMapper implements IndexListener {
    public final int kind;
    public final View view;

    public KeyCodeMapper(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void perform(int i) {
        // known feedback types pass through unchanged, anything else becomes -1
        int feedback = 1;
        // Feedback starts at 1, which covers input 1; the accepted codes are 0, 1, 3, 6, 9, 13,
        // 16, 17, 21, 22, 23, 26 and 27, so for example 5 maps to -1.
        if (this.kind != 0) {
            if (i == 16) {
                feedback = 16;
            } else if (i == 6) {
                feedback = 6;
            } else if (i == 13) {
                feedback = 13;
            } else if (i == 23) {
                feedback = 23;
            } else if (i == 3) {
                feedback = 3;
            } else if (i == 0) {
                feedback = 0;
            } else if (i == 17) {
                feedback = 17;
            } else if (i == 27) {
                feedback = 27;
            } else if (i == 26) {
                feedback = 26;
            } else if (i == 9) {
                feedback = 9;
            } else if (i == 22) {
                feedback = 22;
            } else if (i == 21) {
                feedback = 21;
            } else if (i != 1) {
                feedback = -1;
            }
            // For any nonzero kind the view must be a ComposeHostView, or the cast throws
            // ClassCastException.
            HapticHelper.performOnHost((ComposeHostView) this.view, feedback);
        } else {
            // Both branches use the same mapping; adding a code means changing both lists.
            if (i == 16) {
                feedback = 16;
            } else if (i == 6) {
                feedback = 6;
            } else if (i == 13) {
                feedback = 13;
            } else if (i == 23) {
                feedback = 23;
            } else if (i == 3) {
                feedback = 3;
            } else if (i == 0) {
                feedback = 0;
            } else if (i == 17) {
                feedback = 17;
            } else if (i == 27) {
                feedback = 27;
            } else if (i == 26) {
                feedback = 26;
            } else if (i == 9) {
                feedback = 9;
            } else if (i == 22) {
                feedback = 22;
            } else if (i == 21) {
                feedback = 21;
            } else if (i != 1) {
                feedback = -1;
            }
            // Kind 0 accepts any View.
            HapticHelper.performOnView(this.view, feedback);
        }
    }
}
