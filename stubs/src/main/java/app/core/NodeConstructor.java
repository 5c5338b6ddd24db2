package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose's node factory type (() -> LayoutNode) under a renamed name; see NodeFactory. */
public interface NodeConstructor<T> extends Function0<T> {
}
