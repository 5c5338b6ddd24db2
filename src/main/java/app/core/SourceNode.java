/*
 * Node that adds itself to its SourceRegistry's children on attach and removes itself on detach.
 * With no registry set, both do nothing.
 */
package app.core;

public final class SourceNode extends BaseNode {
    public SourceRegistry source;

    @Override // app.core.BaseNode
    public final boolean isFocusable() {
        return false;
    }

    @Override // app.core.BaseNode
    public final void onAttach() {
        // Removing before adding keeps a node from appearing twice in the registry's list when it
        // is attached again.
        SourceRegistry focusManager = this.source;
        NodeList nodeList = focusManager != null ? focusManager.children : null;
        if (nodeList != null) {
            nodeList.remove(this);
        }
        if (focusManager != null) {
            focusManager.children.add(this);
        }
        this.source = focusManager;
    }

    @Override // app.core.BaseNode
    public final void onDetach() {
        SourceRegistry focusManager = this.source;
        NodeList nodeList = focusManager != null ? focusManager.children : null;
        if (nodeList != null) {
            nodeList.remove(this);
        }
    }
}
