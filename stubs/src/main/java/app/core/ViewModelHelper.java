package app.core;

/** Stands in for androidx.lifecycle.ViewModelProvider.create(owner, factory, extras) with Kotlin's default-argument mask. */
public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    /**
     * Bit 2 of defaults (or a null factory) takes the owner's default factory, which for an owner
     * without one makes view models without the Application; extras come from the owner.
     */
    public static ViewModelProvider createProvider(ViewModelOwner owner, ViewModelFactory factory, int defaults) {
        HasViewModelStore withDefaults = owner instanceof HasViewModelStore ? (HasViewModelStore) owner : null;
        if ((defaults & 2) != 0 || factory == null) {
            factory = withDefaults != null ? withDefaults.getDefaultViewModelProviderFactory() : new ViewModelFactory(null);
        }
        CreationExtras extras = withDefaults != null ? withDefaults.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
        return new ViewModelProvider(owner.getViewModelStore(), factory, extras);
    }
}
