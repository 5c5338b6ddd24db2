/*
 * Controls a modal bottom sheet whose position is held by a DraggableSheetState built in the
 * constructor. show, expand, hide and partialExpand each pick a target value and ask
 * confirmValueChange; only on true do they animate through animateTo, which runs an anchored drag
 * from the last recorded velocity. Opening moves use expandedAnchor as the motion spec, closing
 * moves use collapsedAnchor. With skipPartiallyExpanded set, PartiallyExpanded is rejected both as
 * the initial value and as a partialExpand target.
 */
package app.core;

import kotlin.Unit;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ModalSheetState {
    public final DraggableSheetState anchoredDraggableState;
    public final boolean skipPartiallyExpanded;
    public final Action confirmValueChange;
    public MotionSpec collapsedAnchor;
    public MotionSpec expandedAnchor;
    public SheetAnimationSpec animationState;

    public ModalSheetState(boolean skipPartiallyExpanded, Callback positionalThreshold, Callback velocityThreshold, SheetValue initialValue, Action confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.confirmValueChange = confirmValueChange;
        // Fails with IllegalArgumentException before any drag state is built.
        if (skipPartiallyExpanded && initialValue == SheetValue.PartiallyExpanded) {
            ThrowHelper.throwIllegalArgument("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
            throw null;
        }
        this.animationState = SheetAnimationDefaults.animationSpec;
        // The positional threshold is wrapped before it is handed over, and the IndexedLambda
        // captures this sheet state.
        this.anchoredDraggableState = new DraggableSheetState(initialValue, new CallbackLambda(positionalThreshold, 3), velocityThreshold, new IndexedLambda(25, this), confirmValueChange);
        this.expandedAnchor = CoroutineScopes.newMotionSpec();
        this.collapsedAnchor = CoroutineScopes.newMotionSpec();
    }

    /**
     * Reads the velocity once, before the drag starts. Returns COROUTINE_SUSPENDED when the drag
     * suspends, so the caller suspends too, and Unit once the drag has finished.
     */
    public static Object animateTo(ModalSheetState $this, SheetValue target, MotionSpec anchor, Continuation $completion) {
        float clampedVelocity = $this.anchoredDraggableState.lastVelocity.getFloatValue();
        DraggableSheetState dragState = $this.anchoredDraggableState;
        FloatAnimationTask floatAnimationTask = new FloatAnimationTask($this, clampedVelocity, anchor, null);
        Object x = dragState.anchoredDrag(target, DragPriority.Default, floatAnimationTask, $completion);
        if (x == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return x;
        }
        return Unit.INSTANCE;
    }

    public final boolean isVisible() {
        // True for Expanded and PartiallyExpanded alike, since any value but Hidden counts as
        // visible.
        return this.anchoredDraggableState.currentValue.getValue() != SheetValue.Hidden;
    }

    public final Object show(Continuation $completion) {
        SheetValue target;
        Map anchors = this.anchoredDraggableState.getAnchors().positions;
        SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
        // Prefers PartiallyExpanded when the current anchors include it; a sheet with only Hidden
        // and Expanded anchors goes straight to Expanded.
        if (anchors.containsKey(partiallyExpanded)) {
            target = partiallyExpanded;
        } else {
            target = SheetValue.Expanded;
        }
        // A false from confirmValueChange makes show return Unit without animating; expand, hide
        // and partialExpand follow the same rule.
        if (((Boolean) this.confirmValueChange.invoke(target)).booleanValue()) {
            Object result = animateTo(this, target, this.expandedAnchor, $completion);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object expand(Continuation $completion) {
        SheetValue target = SheetValue.Expanded;
        if (((Boolean) this.confirmValueChange.invoke(target)).booleanValue()) {
            Object result = animateTo(this, target, this.expandedAnchor, $completion);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object hide(Continuation $completion) {
        SheetValue target = SheetValue.Hidden;
        if (((Boolean) this.confirmValueChange.invoke(target)).booleanValue()) {
            Object result = animateTo(this, target, this.collapsedAnchor, $completion);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object partialExpand(Continuation $completion) {
        if (!this.skipPartiallyExpanded) {
            SheetValue target = SheetValue.PartiallyExpanded;
            if (((Boolean) this.confirmValueChange.invoke(target)).booleanValue()) {
                Object result = animateTo(this, target, this.collapsedAnchor, $completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            return Unit.INSTANCE;
        }
        // Reached only when skipPartiallyExpanded is true, and fails with IllegalStateException
        // instead of animating.
        ThrowHelper.throwIllegalState("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
        return null;
    }
}
