package app.core;

import java.util.List;

/** A resolved node id and the node list it was resolved against (a pair). */
public final class ResolvedKey {
    public final String id;
    public final List nodes;

    public ResolvedKey(String id, List nodes) {
        this.id = id;
        this.nodes = nodes;
    }
}
