package app.core;

/** Stands in for emoji2's EmojiProcessor.EmojiProcessCallback: told of each emoji found; false stops the scan. */
public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence sequence, int start, int end, EmojiTable metadata);

    Object result();
}
