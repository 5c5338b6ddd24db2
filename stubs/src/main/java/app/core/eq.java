package app.core;

/** Stands in for the Compose runtime's Composer.Companion under its obfuscated name: a is the empty-slot sentinel (see ComposerEmpty). */
public final class eq {
    public static final EmptyPlaceholder a = EmptyPlaceholder.INSTANCE;

    private eq() {
    }
}
