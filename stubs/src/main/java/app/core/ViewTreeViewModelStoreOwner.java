package app.core;

import android.view.View;
import android.view.ViewParent;

import com.velnotix.app.R;

/** Stands in for androidx.lifecycle.ViewTreeViewModelStoreOwner: the nearest ViewModelStoreOwner tagged on the view or an ancestor. */
public final class ViewTreeViewModelStoreOwner {
    private ViewTreeViewModelStoreOwner() {
    }

    public static ViewModelOwner get(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            if (tag instanceof ViewModelOwner) {
                return (ViewModelOwner) tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
