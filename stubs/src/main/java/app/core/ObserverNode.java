package app.core;

/** Stands in for Compose UI's ObserverModifierNode as ViewNodeHolder implements it: called when observed reads change (for layout or draw). */
public interface ObserverNode {
    void invalidateLayout();

    void invalidateDraw();
}
