package app.core;

/** Stands in for the Modifier.Node a SliderNode delegates to: its scope and the block it runs. The stand-in host draws views, not nodes, so the block is only kept. */
public final class ModifierNodeOwner extends ModifierNode2 {
    public final NodeConfig config;
    public final NodeCallback block;

    public ModifierNodeOwner(NodeConfig config, NodeCallback block) {
        this.config = config;
        this.block = block;
    }
}
