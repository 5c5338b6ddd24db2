package app.core;

/** Stands in for androidx.lifecycle.HasDefaultViewModelProviderFactory: a ViewModelStoreOwner that also brings its factory and extras. */
public interface HasViewModelStore extends ViewModelOwner {
    ViewModelFactory getDefaultViewModelProviderFactory();

    CreationExtras getDefaultViewModelCreationExtras();
}
