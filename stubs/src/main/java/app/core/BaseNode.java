package app.core;

/** Stands in for Compose UI's Modifier.Node under a fourth name (see ModifierNode2), with the focus flag and attach/detach hooks its subclasses override. */
public abstract class BaseNode extends ModifierNode2 {
    public boolean isFocusable() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }
}
