package app.core;

/**
 * Stands in for Compose foundation's TextFieldSelectionManager: the listener the semantics
 * element sets, the field state, and handle positions. The stand-in host lays out no text, so
 * there is no layout wrapper and a handle sits at Offset.Zero.
 */
public class TextLayoutHolder {
    public Callback listener;
    public TextLayoutWrapper layoutWrapper;

    public long handlePosition(boolean isStartHandle) {
        return 0L;
    }

    /** deselect(position): the stand-in host shows no selection handles, so there is nothing to hide. */
    public void notifyChange(Object position) {
    }
}
