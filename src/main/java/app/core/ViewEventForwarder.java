/*
 * A one-argument function whose kind picks the action on delegate. Kind 0 asks the parent of
 * delegate.i to send an AccessibilityEvent and returns the parent's boolean answer. Any other kind
 * takes a zm1 node and, if observedNode.g still contains it, re-registers it with the snapshot
 * observer of delegate.i, passing delegate.S and a new Collector. That branch returns
 * Unit.INSTANCE.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import app.core.l5;
import app.core.m70;
import app.core.uh0;
import kotlin.Unit;
import app.core.zm1;

public final class ViewEventForwarder extends uh0 implements m70 {
    public final int kind;

    public final l5 delegate;

    public ViewEventForwarder(l5 delegate, int kind) {
        super(1);
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                AccessibilityEvent event = (AccessibilityEvent) obj;
                View view = this.delegate.i;
                // The view must be attached to a parent; a null getParent() here would throw
                // NullPointerException.
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, event));
            default:
                zm1 observedNode = (zm1) obj;
                // Observation restarts only while observedNode.g still contains the node;
                // otherwise nothing happens and Unit.INSTANCE is returned.
                if (observedNode.g.contains(observedNode)) {
                    // Each call builds a new Collector of kind 1 bound to this node and delegate,
                    // and passes it with the node and delegate.S.
                    this.delegate.i.getSnapshotObserver()
                            .a_3
                            .c(
                                    observedNode,
                                    this.delegate.S,
                                    new Collector(1, observedNode, this.delegate));
                }
                return Unit.INSTANCE;
        }
    }
}
