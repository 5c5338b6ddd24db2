package app.core;

/** Stands in for Compose UI's semantics property keys; trackedKey marks a node whose visibility autofill tracks (ContentType). */
public final class SemanticsKeys {
    public static final Object trackedKey = "ContentType";
    // The autofill content data type and value keys a toggleable node sets.
    public static final SemanticsKey autofillHint = new SemanticsKey("ContentDataType");
    public static final SemanticsKey autofillValue = new SemanticsKey("ContentValue");

    private SemanticsKeys() {
    }
}
