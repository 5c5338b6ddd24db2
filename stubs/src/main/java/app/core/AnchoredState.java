package app.core;

import kotlin.coroutines.Continuation;

/**
 * Stands in for Compose foundation's AnchoredDraggableState (also under the names
 * DraggableSheetState and y3, which extend it): the current value (also read as stateFlow), the
 * settled value, the offset, the drag target, the last velocity and the anchors. The stand-in's
 * sheets move at once: an anchored drag to a value the confirm callback accepts sets it as the
 * current and settled value and the offset to its anchor, without animating.
 */
public class AnchoredState {
    public final ParcelableMutableState currentValue;
    public final ParcelableMutableState stateFlow;
    public final ParcelableMutableState settledValue;
    public final ParcelableMutableState dragTarget = StateFactory.mutableStateOf(null);
    public final FloatValue offset = new FloatValue(Float.NaN);
    public final FloatValue lastVelocity = new FloatValue(0.0f);
    public final Action confirmValueChange;
    public tw0 anchorSet = new tw0();

    public AnchoredState(Object initialValue, Action confirmValueChange) {
        this.currentValue = StateFactory.mutableStateOf(initialValue);
        this.stateFlow = currentValue;
        this.settledValue = StateFactory.mutableStateOf(initialValue);
        this.confirmValueChange = confirmValueChange;
    }

    public tw0 getAnchors() {
        return anchorSet;
    }

    public tw0 anchors() {
        return anchorSet;
    }

    public tw0 anchorSet() {
        return anchorSet;
    }

    /** anchoredDrag(targetValue, priority, block): moves to the target at once (the block, an animation, is not run). */
    public Object anchoredDrag(Object targetValue, DragPriority priority, Object block, Continuation continuation) {
        if (confirmValueChange == null || Boolean.TRUE.equals(confirmValueChange.invoke(targetValue))) {
            currentValue.setValue(targetValue);
            settledValue.setValue(targetValue);
            offset.value = anchorSet.d(targetValue);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A float state (getFloatValue; g under the obfuscated name). */
    public static final class FloatValue {
        public float value;

        public FloatValue(float value) {
            this.value = value;
        }

        public float getFloatValue() {
            return value;
        }

        public float g() {
            return value;
        }
    }
}
