/*
 * A mutable holder behind the j50 interface. Its five methods only store or read an enabled flag,
 * a state value and two callback actions. The m50 fields are public and are never read or written
 * by this class's own methods.
 */
package app.core;

import app.core.j50;
import app.core.m50;
import app.core.m70;
import app.core.uh1;
import app.core.y40;

public final class LayoutNodeState implements j50 {
    public boolean _isEnabled;
    public m70 committingAction;
    public m70 removingAction;
    public uh1 state;
    public m50 pendingConnection;
    public m50 drawConnection;
    public m50 canvasConnection;
    public m50 trackedConnection;
    public m50 fastAccessBConnection;
    public m50 crossInfoList;
    public m50 findChildCoordinates;
    public m50 alignedBottomSizeCallback;

    /**
     * Replaces state on every call; the previous value is not kept.
     */
    @Override
    public final void a(uh1 connectionRequest) {
        this.state = connectionRequest;
    }

    /**
     * Stores the y40 in an m70 field, so y40 must be assignable to m70. e does the same for
     * removingAction.
     */
    @Override
    public final void b(y40 callbackAction) {
        this.committingAction = callbackAction;
    }

    @Override
    public final boolean c() {
        return this._isEnabled;
    }

    @Override
    public final void d(boolean z) {
        this._isEnabled = z;
    }

    @Override
    public final void e(y40 callbackAction) {
        this.removingAction = callbackAction;
    }
}
