package app.core;

/** Stands in for Compose UI graphics' ContentDrawScope as a draw lambda receives it: draws the node's own content. */
public interface DrawScope {
    void drawContent();
}
