package app.core;

/** Stands in for Compose material3's SwitchDefaults.colors(...) under a renamed name: the checked track as container, the thumb as content. */
public final class Checks {
    private Checks() {
    }

    public static ButtonColors switchColors(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor, long uncheckedBorderColor, Composer composer, int defaultsMask) {
        return new ButtonColors(checkedTrackColor, checkedThumbColor, uncheckedTrackColor, uncheckedThumbColor);
    }

    /** The interop view hosted for a semantics id, or null (the host's layout nodes carry them). */
    public static android.view.View findAndroidView(android.view.ViewGroup handler, int semanticsId) {
        if (handler instanceof ComposeHostView) {
            UiNode node = ((ComposeHostView) handler).layoutNodes.get(semanticsId);
            if (node != null && node.viewHolder != null) {
                return node.viewHolder;
            }
        }
        return null;
    }

    /** Compose UI's invalidateMeasurement(node) under this name: the stand-in host measures views, not nodes. */
    public static void validate(Object node) {
    }

    /** require(false) { message }: throws IllegalArgumentException. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    // Compose material icons' getters (Icons.Rounded.*): each returns the named ImageVector.
    public static ImageVector icon() {
        return ImageVector.named("Rounded.Check");
    }
}
