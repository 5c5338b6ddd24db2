package app.core;

/** Stands in for Compose material icons' getters (Icons.Rounded.*) under a renamed name: each returns the named ImageVector. */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static ImageVector closeIcon() {
        return ImageVector.named("Rounded.Close");
    }

    public static ImageVector getCancelIcon() {
        return ImageVector.named("Rounded.Cancel");
    }
}
