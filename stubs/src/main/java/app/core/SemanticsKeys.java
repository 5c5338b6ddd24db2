package app.core;

/** Stands in for Compose UI's semantics property keys; trackedKey marks a node whose visibility autofill tracks (ContentType). */
public final class SemanticsKeys {
    public static final Object trackedKey = "ContentType";

    private SemanticsKeys() {
    }
}
