/*
 * Modifier element keyed by two Actions. It creates a PairNode holding both Actions on first use
 * and refreshes that node's pair on later updates. Equality compares the Actions by reference, not
 * with equals.
 */
package app.core;

final class ComposePairKey extends Element {
    public final Action first;
    public final Action second;

    public ComposePairKey(Action action, Action action2) {
        this.first = action;
        this.second = action2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposePairKey)) {
            return false;
        }
        return this.first == ((ComposePairKey) obj).first && this.second == ((ComposePairKey) obj).second;
    }

    /**
     * Combines the two hashes as 31 × h(first) + h(second), counting null as 0. For example, a
     * null first and a second that hashes to 5 give 5.
     */
    @Override
    public final int hashCode() {
        Action action = this.first;
        int hashCode = (action != null ? action.hashCode() : 0) * 31;
        Action action2 = this.second;
        return hashCode + (action2 != null ? action2.hashCode() : 0);
    }

    @Override
    public final ModifierNode2 getNode() {
        PairNode node = new PairNode();
        node.first = this.first;
        node.second = this.second;
        return node;
    }

    /**
     * Updates the existing node in place rather than creating a new one; a node of any other type
     * throws ClassCastException at the cast.
     */
    @Override
    public final void setNode(ModifierNode2 uiNode) {
        PairNode node = (PairNode) uiNode;
        node.first = this.first;
        node.second = this.second;
    }
}
