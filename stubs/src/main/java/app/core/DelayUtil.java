package app.core;

/** Stands in for a merged holder; here Compose material icons' getters (Icons.Rounded.*) under a renamed name: each returns the named ImageVector. */
public final class DelayUtil {
    private DelayUtil() {
    }

    public static ImageVector infoIcon() {
        return ImageVector.named("Rounded.Info");
    }

    // Compose foundation's RowColumnParentData reads: a child's weight info (its parent data)
    // and weight (0 without one).
    public static WeightInfo weightInfoOf(IntrinsicMeasurable measurable) {
        Object data = measurable.getParentData();
        return data instanceof WeightInfo ? (WeightInfo) data : null;
    }

    public static float weightOf(WeightInfo info) {
        return info != null ? info.weight : 0.0F;
    }

    /** Rect(offset, size): offset and size are packed float pairs. */
    public static ConnectionRequest rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        return new ConnectionRequest(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
    }

    /** A status string as a value: null while there is none (null or empty), else the status. */
    public static String parse(String status) {
        return status == null || status.isEmpty() ? null : status;
    }

    /** View.getParent(). */
    public static android.view.ViewParent parentOf(android.view.View view) {
        return view.getParent();
    }
}
