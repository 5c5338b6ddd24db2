package app.core;

import java.util.Map;
import java.util.Set;

/** The saved values carried over to a new node list: per-id values and the set of ids (a pair). */
public final class SelectionChanges {
    public final Map values;
    public final Set ids;

    public SelectionChanges(Map values, Set ids) {
        this.values = values;
        this.ids = ids;
    }
}
