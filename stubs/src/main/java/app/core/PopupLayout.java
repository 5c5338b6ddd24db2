package app.core;

/** Stands in for Compose UI's PopupLayout as its position update reads it: the position provider and the parent's layout direction. */
public class PopupLayout {
    public PositionProvider positionProvider;
    public LayoutDir parentLayoutDirection = LayoutDir.Ltr;

    public PopupLayout(PositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    public PositionProvider getPositionProvider() {
        return positionProvider;
    }

    public LayoutDir getParentLayoutDirection() {
        return parentLayoutDirection;
    }
}
