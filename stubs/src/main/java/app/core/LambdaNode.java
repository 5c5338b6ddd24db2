package app.core;

/** Stands in for a Compose UI modifier node holding a composable block (set by its element). */
public final class LambdaNode extends BaseNode {
    public ComposableFunction3 block;
}
