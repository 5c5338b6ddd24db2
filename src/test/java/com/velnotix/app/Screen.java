/*
 * Finds views by their visible text across the open dialogs and the activity window, then presses
 * clickable labels, types into fields found by hint, flips switches and prints a text dump for
 * failure messages. all() is the base for every lookup: it walks the visible view tree
 * depth-first, newest dialog first, so each search prefers what lies on top. Each action idles the
 * main looper afterwards. press waits up to ten seconds for its target, while waitFor polls a
 * condition against the live screen every 20 ms until its deadline.
 */
package com.velnotix.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: reads and drives the views the Compose stand-in shows, as a person would. */
public final class Screen {
    private final Activity activity;

    public Screen(Activity activity) {
        this.activity = activity;
    }

    /** What a person sees: the open dialogs (on top, newest first), then the activity's window. */
    List<View> all() {
        List<View> out = new ArrayList<>();
        // The list is copied before reversing, so Robolectric's own list is not reordered;
        // reversing puts the last shown dialog first.
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            // Dialogs that are no longer showing are skipped.
            if (dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), out);
            }
        }
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<View> out) {
        // A hidden or gone view prunes its whole subtree, so text under an invisible parent is
        // never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Idles the main looper (and lets background work land) until the predicate holds. */
    public boolean waitFor(Predicate<Screen> done, long millis) {
        // The deadline is on the wall clock, and do-while tests the condition at least once, even
        // with a limit of zero.
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper();
            if (done.test(this)) {
                return true;
            }
            try {
                // The 20 ms sleep gives work on other threads time to post results before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait gives up with false.
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    public boolean shows(String text) {
        return find(text) != null;
    }

    public TextView find(String text) {
        for (View view : all()) {
            // EditTexts are excluded, so a typed value never counts as a shown label; a match
            // needs the whole text.
            if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
                return (TextView) view;
            }
        }
        return null;
    }

    /** Presses the control labelled text: the first such label that is, or sits in, a clickable view. */
    public void press(String text) {
        // This waits for something pressable, not just the text, because a label can show before
        // its control is enabled.
        if (!waitFor(s -> s.pressable(text) != null, 10000)) {
            throw new AssertionError("no \"" + text + "\" to press on screen:\n" + dump());
        }
        pressable(text).performClick();
        ShadowLooper.idleMainLooper();
    }

    private View pressable(String text) {
        for (View view : all()) {
            if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
                // Climbs from the label through its ancestors to the first enabled view with a
                // click listener, since the label often sits inside the clickable row.
                for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    if (v.hasOnClickListeners() && v.isEnabled()) {
                        return v;
                    }
                }
            }
        }
        return null;
    }

    /** Flips the switch on the row labelled text: the first switch in the label's nearest enclosing group that has one. */
    public void toggle(String text) {
        // The result is ignored: with no label the loop below starts from null, does nothing, and
        // the AssertionError reports the screen.
        waitFor(s -> s.find(text) != null, 10000);
        TextView label = find(text);
        // Each ancestor from the label outward is searched depth-first, so the nearest group that
        // contains any compound button decides which one is clicked.
        for (View v = label; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            CompoundButton button = v instanceof ViewGroup ? firstSwitch((ViewGroup) v) : null;
            if (button != null) {
                button.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no switch beside \"" + text + "\":\n" + dump());
    }

    private static CompoundButton firstSwitch(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            CompoundButton found = child instanceof CompoundButton ? (CompoundButton) child
                    : child instanceof ViewGroup ? firstSwitch((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types into the field whose hint (its label or placeholder) is hint. */
    public void type(String hint, String value) {
        for (View view : all()) {
            // Fields are matched by hint, not text, so a field still matches after a value has
            // been typed in; fields without a hint are skipped.
            if (view instanceof EditText && ((EditText) view).getHint() != null && hint.contentEquals(((EditText) view).getHint())) {
                ((EditText) view).setText(value);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no field \"" + hint + "\":\n" + dump());
    }

    public String dump() {
        StringBuilder out = new StringBuilder();
        for (View view : all()) {
            if (view instanceof EditText) {
                out.append("[field ").append(((EditText) view).getHint()).append("] ").append(((EditText) view).getText()).append('\n');
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(((TextView) view).getText()).append('\n');
            }
        }
        return out.toString();
    }
}
