package app.core;

/** Stands in for Compose material3's CardDefaults.cardColors(containerColor) under a renamed name. */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static ButtonColors cardColors(long containerColor, Composer composer, int changed) {
        return new ButtonColors(containerColor, ColorValue2.UNSPECIFIED, containerColor, ColorValue2.UNSPECIFIED);
    }
}
