package app.core;

/** Stands in for androidx.lifecycle.ViewModelStoreOwner: something that keeps a ViewModelStore. */
public interface ViewModelOwner {
    ViewModelStore getViewModelStore();
}
