package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Compose runtime's node tree (what the Applier builds): one emitted node and the
 * nodes emitted inside it in the last pass, in order. The same record is kept for the same node
 * object across passes; its children are refilled on every pass.
 */
public final class ComposerNode {
    public final Object node;
    public final List<ComposerNode> children = new ArrayList<>();

    public ComposerNode(Object node) {
        this.node = node;
    }
}
