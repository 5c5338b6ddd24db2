package app.core;

import android.graphics.Typeface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stands in for emoji2's MetadataRepo: the emoji typeface, its char array (two chars per emoji)
 * and the metadata list; under the same merged name also Compose animation's
 * VectorizedFloatAnimationSpec (the float spec it vectorizes).
 */
public final class Holder implements VectorAnimation {
    public final Typeface typeface;
    public final char[] chars;
    /** The root MetadataList table of the flatbuffer. */
    public final MetadataTable list;
    /** MetadataRepo's root node: the code point trie of every emoji in the list. */
    public final EmojiNode rootNode = new EmojiNode(null);
    /** The vectorized float spec's spec (null for a metadata repo). */
    public final FloatAnimationCurve animationSpec;

    public Holder(FloatAnimationCurve animationSpec) {
        this.typeface = null;
        this.chars = null;
        this.list = null;
        this.animationSpec = animationSpec;
    }

    public Holder(Typeface typeface, char[] chars, ByteBuffer metadataList) {
        this.animationSpec = null;
        this.typeface = typeface;
        this.chars = chars;
        // flatbuffers are little endian; the root table's offset is the first int
        metadataList.order(ByteOrder.LITTLE_ENDIAN);
        int start = metadataList.position();
        this.list = new MetadataTable(metadataList, start + metadataList.getInt(start));
        index();
    }

    /** Puts each emoji of the list (MetadataList field 6) into the trie by its code points (MetadataItem field 16). */
    private void index() {
        int field = list.offset(6);
        if (field == 0) {
            return;
        }
        ByteBuffer bytes = list.buffer;
        int vector = field + list.position;
        vector += bytes.getInt(vector);
        int count = bytes.getInt(vector);
        for (int i = 0; i < count; i++) {
            EmojiTable emoji = new EmojiTable(this, i);
            TableReader item = emoji.locateTable();
            int codepoints = item.offset(16);
            if (codepoints == 0) {
                continue;
            }
            int start = codepoints + item.position;
            start += bytes.getInt(start);
            int length = bytes.getInt(start);
            EmojiNode node = rootNode;
            for (int j = 0; j < length; j++) {
                int codePoint = bytes.getInt(start + 4 + j * 4);
                EmojiNode child = node.children.get(codePoint);
                if (child == null) {
                    child = new EmojiNode(null);
                    node.children.put(codePoint, child);
                }
                node = child;
            }
            node.glyph = emoji;
        }
    }
}
