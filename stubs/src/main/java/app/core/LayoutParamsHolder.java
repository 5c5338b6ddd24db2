package app.core;

import android.view.ViewGroup;

/** Stands in for androidx.activity.compose's DefaultActivityContentLayoutParams: the ComposeView's layout params in setContentView (wrap content both ways). */
public final class LayoutParamsHolder {
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutParamsHolder() {
    }
}
