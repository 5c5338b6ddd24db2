package app.core;

/**
 * Stands in for the Compose runtime's ComposableLambdaImpl under the name the lambda factories
 * return (see ComposableBlock); it is every wrapper name at once.
 */
public class ContentBlock extends ComposableContent {
    /** Compose material's LocalContentColor (provided by surfaces and the theme; unprovided it reads null). */
    public static final ProvidableLocal localContentColor = new ProvidableLocal(() -> null);

    public ContentBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
