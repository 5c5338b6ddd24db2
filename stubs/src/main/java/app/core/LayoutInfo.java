package app.core;

/** Stands in for a Compose UI node's lazily computed layout info: the node it describes. */
public class LayoutInfo {
    public final Object node;

    public LayoutInfo(Object node) {
        this.node = node;
    }
}
