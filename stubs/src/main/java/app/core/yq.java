package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose's node factory type (() -> LayoutNode) under an obfuscated name; see NodeFactory. */
public interface yq<T> extends Function0<T> {
}
