package app.core;

import java.util.ArrayList;

/** Stands in for Compose's MutableVector of nodes under a renamed name: a plain list. */
public final class NodeList extends ArrayList<Object> {
}
