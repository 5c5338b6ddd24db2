package app.core;

/** Stands in for Compose UI's ComposeUiNode.Companion object under a renamed name (the code only touches COMPANION). */
public final class UiNodeHolder {
    public static final UiNodeHolder COMPANION = new UiNodeHolder();

    private UiNodeHolder() {
    }
}
