package app.core;

import android.view.View;
import android.view.ViewParent;

import com.velnotix.app.R;

/** Stands in for androidx.savedstate.ViewTreeSavedStateRegistryOwner: the nearest SavedStateRegistryOwner tagged on the view or an ancestor. */
public final class ViewTreeSavedStateRegistryOwner {
    private ViewTreeSavedStateRegistryOwner() {
    }

    public static SavedStateRegistryOwner get(View view) {
        // A null view returns null in this stub, whereas androidx throws a NullPointerException.
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            if (tag instanceof SavedStateRegistryOwner) {
                return (SavedStateRegistryOwner) tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
