/*
 * Re-renders through RenderBridge.render with the captured level and timestamp, using the composer
 * passed as the first argument. Both kind branches make the same call, and the second argument is
 * ignored.
 */
package app.core;

import kotlin.Unit;
public final class RenderBridgeLambda implements ComposableFunction2 {

    public final int kind;

    public final int level;

    public final long timestamp;

    public final int flags;

    /**
     * The parameter order differs from the field order: level, flags, kind, then timestamp.
     */
    public RenderBridgeLambda(int i, int i2, int i3, long j) {
        this.kind = i3;
        this.level = i;
        this.timestamp = j;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                RenderBridge.render(this.level, this.timestamp, (UiComposer) obj, NodeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                RenderBridge.render(this.level, this.timestamp, (UiComposer) obj, NodeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
