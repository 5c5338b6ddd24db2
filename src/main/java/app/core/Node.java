package app.core;

/** One proxy node from the subscription: id "sub_" + hash of the link, label shown in the list, the link itself. tag is its sing-box outbound tag. */
public final class Node {
    public final String id;
    public final String label;
    public final String url;
    public final String tag;

    public Node(String id, String label, String url) {
        this.id = id;
        this.label = label;
        this.url = url;
        this.tag = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Node)) {
            return false;
        }
        Node that = (Node) other;
        return id.equals(that.id) && label.equals(that.label) && url.equals(that.url);
    }

    @Override
    public final int hashCode() {
        return (id.hashCode() * 31 + label.hashCode()) * 31 + url.hashCode();
    }

    @Override
    public final String toString() {
        return "Node(id=" + id + ", label=" + label + ")";
    }
}
