/*
 * Modifier node that delegates to a FocusStateListener bound to its own onFocusStateChange. When
 * focus is observed, it picks up a FocusJob and swaps it in only while focused.
 */
package app.core;

public final class FocusRequesterNode extends ModifierNode implements FocusOwner, FocusObserver {
    public FocusJob focusJob;
    public final FocusStateListener focusListener;

    public FocusRequesterNode() {
        super();
        FunctionReference reference = new FunctionReference(2, this, FocusRequesterNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, 0, 1);

        FocusStateListener focusPropertiesModifier = new FocusStateListener(0, reference, 9);
        this.delegate(focusPropertiesModifier);
        this.focusListener = focusPropertiesModifier;
    }

    @Override
    public final void onObserveFocus() {

        PatternHolder objectRef = new PatternHolder();

        IconCache.observeReads(this, new Collector(4, objectRef, this));

        // The new job is whatever objectRef holds after observeReads returns.
        FocusJob newJob = (FocusJob) objectRef.value;

        if (focusListener.getFocusState().isFocused()) {
            // The old job is released before the new one is acquired. While unfocused, the held
            // job stays as it was.
            FocusJob oldJob = this.focusJob;
            if (oldJob != null) {
                oldJob.release();
            }
            if (newJob != null) {
                newJob.acquire();
                this.focusJob = newJob;
            } else {
                this.focusJob = null;
            }

        }

    }
}
