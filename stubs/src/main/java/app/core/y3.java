package app.core;

/**
 * Stands in for Compose foundation's AnchoredDraggableState under an obfuscated name (see
 * AnchoredState), with the obfuscated members its derived values read: the current value (g),
 * the settled value (h), the offset (i), the drag target (k), the anchors (d) and the target for
 * an offset and velocity (c: the nearest anchor in the direction of travel).
 */
public class y3 extends AnchoredState implements androidx.compose.foundation.gestures.AnchoredDragScope {
    public final ParcelableMutableState g = currentValue;
    public final ParcelableMutableState h = settledValue;
    public final FloatValue i = offset;
    public final ParcelableMutableState k = dragTarget;

    public y3(Object initialValue) {
        super(initialValue, null);
    }

    public tw0 d() {
        return anchorSet;
    }

    public Object c(float offset, float velocity, Object currentValue) {
        Object target = anchorSet.b(offset, velocity >= 0.0f);
        return target != null ? target : currentValue;
    }

    /** The drag target an anchored drag moves to (setValue in TaskRunnerCoroutine.kt). */
    public void setValue(Object target) {
        dragTarget.setValue(target);
    }

    /** AnchoredDragScope.dragTo: the offset moves there. */
    @Override
    public void dragTo(float newOffset, float lastKnownVelocity) {
        offset.value = newOffset;
        lastVelocity.value = lastKnownVelocity;
    }
}
