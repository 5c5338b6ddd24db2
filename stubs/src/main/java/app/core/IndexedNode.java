package app.core;

/** Stands in for a Compose UI node asked whether it has a given kind (checkAt(kindSet)). */
public interface IndexedNode {
    Boolean checkAt(int index);
}
