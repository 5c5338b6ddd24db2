package app.core;

/**
 * Stands in for androidx.window's BoundsHelper implementations before API 30 under a renamed
 * holder: they are AppHelper's window-bounds kinds (2: API 16, 3: API 24, 4: API 28, any other
 * kind: API 29, which falls back to kind 4).
 */
public final class WindowBoundsLegacy {
    public static final ek0 BASE = AppHelper.KIND_2;
    public static final ek0 API_24 = AppHelper.KIND_3;
    public static final ek0 API_28 = AppHelper.KIND_4;
    public static final ek0 API_29 = AppHelper.KIND_1;

    private WindowBoundsLegacy() {
    }
}
