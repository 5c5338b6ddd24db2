package app.core;

import android.text.TextUtils;

/**
 * Stands in for emoji2's EmojiProcessor.MarkExclusionCallback (kind 0): marks the emoji whose
 * sequence equals the excluded text, so it is never replaced, and stops at the first match.
 */
public final class EmojiLookupCallback implements EmojiProcessCallback {
    public final int kind;
    public final String text;

    public EmojiLookupCallback(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public boolean handleEmoji(CharSequence sequence, int start, int end, EmojiTable metadata) {
        if (TextUtils.equals(sequence.subSequence(start, end), text)) {
            // Bit 4 of the cache flags is the exclusion mark.
            metadata.cacheFlags |= 4;
            return false;
        }
        return true;
    }

    @Override
    public Object result() {
        return this;
    }
}
