package app.core;

/** Stands in for the Compose runtime's Composer.Empty: the empty-slot sentinel under each field name the code reads. */
public final class ComposerEmpty {
    public static final EmptyPlaceholder EMPTY = EmptyPlaceholder.INSTANCE;
    public static final EmptyPlaceholder INSTANCE = EmptyPlaceholder.INSTANCE;
    public static final EmptyPlaceholder instance = EmptyPlaceholder.INSTANCE;
    public static final EmptyPlaceholder VALUE = EmptyPlaceholder.INSTANCE;

    private ComposerEmpty() {
    }
}
