package app.core;

/** Stands in for emoji2's EmojiCompat.SpanFactory, which the emoji processor only keeps. */
public interface EmojiSpanFactory {
}
