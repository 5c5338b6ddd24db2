/*
 * A callback that recomputes a popup's position from the anchor rectangle, the anchor size, the
 * parent layout direction and the window size, and stores the result in a shared long holder for
 * the caller to read after invoking it.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
public final class PopupPositionUpdater extends LambdaBase implements Callback {
    public final Ref.LongRef state;
    public final PopupLayout popupLayout;
    public final IntRectangle anchor;
    public final long anchorSize;
    public final long windowSize;

    public PopupPositionUpdater(Ref.LongRef positionState, PopupLayout popupLayout, IntRectangle intRectangle, long anchorSize, long windowSize) {
        super(0);
        this.state = positionState;
        this.popupLayout = popupLayout;
        this.anchor = intRectangle;
        this.anchorSize = anchorSize;
        this.windowSize = windowSize;
    }

    @Override
    public final Object invoke() {
        // The position provider and the layout direction are read from the popup on every call
        // rather than captured at construction.
        this.state.element = this.popupLayout.getPositionProvider().calculatePosition(this.anchor, this.anchorSize, this.popupLayout.getParentLayoutDirection(), this.windowSize);
        return Unit.INSTANCE;
    }
}
