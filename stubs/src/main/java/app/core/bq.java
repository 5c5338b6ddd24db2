package app.core;

/** Stands in for Compose UI's ComposeUiNode.Companion object under an obfuscated name (the code only touches bq.c). */
public final class bq {
    public static final bq c = new bq();

    private bq() {
    }
}
