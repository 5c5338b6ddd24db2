/*
 * Describes a content callback as a node element: getNode builds a ContentLayoutNode from the
 * callback, and setNode writes the current callback into a node that getNode built earlier instead
 * of rebuilding it.
 */
package app.core;

final class ContentElement extends Element {

    public final Callback content;

    public ContentElement(Callback content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContentElement)) {
            return false;
        }
        // Two elements are equal only when they hold the very same callback instance. hashCode
        // uses that callback's hash, so content must be non-null.
        Callback other = (Callback) ((ContentElement) obj).content;
        if (content != other) {
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return content.hashCode();
    }

    @Override
    public final ModifierNode2 getNode() {
        return new ContentLayoutNode(this.content);
    }

    @Override
    public final void setNode(ModifierNode2 mod) {
        ContentLayoutNode node = (ContentLayoutNode) mod;
        node.content = this.content;
    }
}
