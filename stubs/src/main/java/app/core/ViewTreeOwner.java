package app.core;

import androidx.lifecycle.LifecycleOwner;

/** Stands in for androidx.lifecycle.LifecycleOwner as stored under the view_tree_lifecycle_owner tag; ComponentActivity implements it. */
public interface ViewTreeOwner extends LifecycleOwner {
}
