package app.core;

/** Stands in for Compose UI's ComposeUiNode.Companion under a renamed name: the node builders read it only for its class initialisation (see ComposeLambda's node constants). */
public final class ComposableSingletons {
    public static final ComposableSingletons companion = new ComposableSingletons();

    private ComposableSingletons() {
    }
}
