package app.core;

import androidx.lifecycle.LifecycleOwner;

/** Stands in for androidx.savedstate.SavedStateRegistryOwner, as far as the code uses it: the owner found under the view_tree_saved_state_registry_owner tag. */
public interface SavedStateRegistryOwner extends LifecycleOwner {
}
