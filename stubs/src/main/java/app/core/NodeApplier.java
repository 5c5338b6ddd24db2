package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stands in for Compose runtime's Applier: the tree operations the composer's change list applies to nodes. */
public interface NodeApplier {
    void down(Object node);

    void up();

    void insertTopDown(int index, Object instance);

    void insertBottomUp(int index, Object instance);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void apply(Function2<Object, Object, Unit> block, Object value);

    void reuse();

    void onEndChanges();
}
