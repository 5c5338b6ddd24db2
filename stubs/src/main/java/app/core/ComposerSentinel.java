package app.core;

/** Stands in for the Compose runtime's Composer.Empty under another holder name (see ComposerEmpty). */
public final class ComposerSentinel {
    public static final EmptyPlaceholder EMPTY = EmptyPlaceholder.INSTANCE;

    private ComposerSentinel() {
    }
}
