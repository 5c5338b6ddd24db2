package app.core;

import java.util.LinkedHashSet;

/** Stands in for Compose UI's depth-sorted node set; here nodes keep the order they were queued in. */
public final class OrderedNodeSet extends LinkedHashSet<UiNode> {
}
