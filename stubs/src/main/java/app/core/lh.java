package app.core;

/**
 * Stands in for Compose UI's BuildDrawCacheParams under an obfuscated name: the density (a), the
 * size (c, a packed Size) and the layout direction a draw cache is built for.
 */
public interface lh {
    ow a();

    long c();

    WritingDirection getLayoutDirection();
}
