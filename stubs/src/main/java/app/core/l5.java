package app.core;

/** Stands in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat under an obfuscated name: its host view (i) and the callback run when observed scroll reads change (S). */
public class l5 {
    public final OwnerView i;
    public final Action S;

    public l5(OwnerView view, Action onScrollChanged) {
        this.i = view;
        this.S = onScrollChanged;
    }
}
