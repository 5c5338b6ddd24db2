package app.core;

/** Stands in for Compose UI's materialize under an obfuscated name (T); hands on to MathUtils. */
public final class mf0 {
    private mf0() {
    }

    public static ModifierChain T(kq composer, jz0 modifier) {
        return MathUtils.materialize(composer, modifier);
    }

    /** Compose UI's requireLayoutNode(node): the stand-in has no node tree, so a detached node stands alone. */
    public static NodeRef a0(Object node) {
        return new NodeRef();
    }
}
