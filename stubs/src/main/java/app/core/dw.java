package app.core;

/** Stands in for Compose UI's DelegatingNode under an obfuscated name: D0(node) delegates to another node and returns it. */
public abstract class dw extends ModifierNode2 {
    public final java.util.List<Object> delegates = new java.util.ArrayList<>();

    public final Object D0(Object node) {
        delegates.add(node);
        return node;
    }
}
