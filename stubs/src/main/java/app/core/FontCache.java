package app.core;

/** Stands in for Compose UI text's paragraph font state: the TypefaceResolver and the last resolved typeface in the chain. */
public final class FontCache {
    public Object resolver;
    public Object lastResult;

    public FontCache(TypefaceResolver resolver) {
        this.resolver = resolver;
    }
}
