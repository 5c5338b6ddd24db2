package app.core;

/** Stands in for the Compose runtime's ComposableLambdaImpl under another declared name (see ComposableBlock). */
public class ComposableContent extends ap {
    public ComposableContent(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
