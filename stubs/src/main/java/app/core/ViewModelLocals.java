package app.core;

/**
 * Stands in for androidx.lifecycle's LocalViewModelStoreOwner: the host provides its view tree's
 * owner (null when there is none; MainActivity then asks the view tree itself).
 */
public final class ViewModelLocals {
    public static final ProvidableLocal localViewModelStoreOwner = new ProvidableLocal(() -> null);

    private ViewModelLocals() {
    }
}
