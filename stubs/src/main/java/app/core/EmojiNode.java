package app.core;

import android.util.SparseArray;

/** Stands in for emoji2's MetadataRepo.Node: a node of the code point trie, with the emoji that ends here. */
public final class EmojiNode {
    public final SparseArray<EmojiNode> children = new SparseArray<>(1);
    public EmojiTable glyph;

    public EmojiNode(EmojiTable glyph) {
        this.glyph = glyph;
    }

    /** The glyph under the name the Kotlin callers read (node.data). */
    public EmojiTable getData() {
        return glyph;
    }
}
