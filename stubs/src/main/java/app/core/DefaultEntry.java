package app.core;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for Compose UI's LayoutNode: the node DefaultProvider.defaultFactory creates
 * (LayoutNode.Constructor). The node setters store the measure policy, modifier, locals and key
 * hash on it; NodeViews keeps the Android view it shows as across passes.
 */
public final class DefaultEntry extends UiNode {
    // A row/column/box policy, or a building block's WidgetSpec (text, button, field...).
    public Object measurePolicy;
    public Modifier modifier = ModifierCompanion.INSTANCE;
    public Object locals;
    public int compositeKeyHash;
    // The view this node shows as; NodeViews makes it on the first pass and keeps it. container
    // is where the children's views go (the view itself, or the list inside a ScrollView).
    public View view;
    public ViewGroup container;
    // Which WidgetSpec/LayoutPolicy kind the view was made for (a node reused for another kind
    // gets a new view); a dialog node's android Dialog.
    public int viewKind = -1;
    public Dialog dialog;

    /** The defaults mask of LayoutNode's synthetic constructor; every field starts at its default. */
    public DefaultEntry(int defaultsMask) {
    }
}
