package app.core;

/** Stands in for emoji2's EmojiCompat singleton, which EmojiSpan only fetches. */
public final class EmojiRegistry {
    private static final EmojiRegistry INSTANCE = new EmojiRegistry();

    public static EmojiRegistry get() {
        return INSTANCE;
    }
}
