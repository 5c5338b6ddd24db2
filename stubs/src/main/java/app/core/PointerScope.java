package app.core;

import java.util.List;

/**
 * Stands in for Compose UI's PointerInputScope (the receiver of a pointerInput handler) and the
 * AwaitPointerEventScope its handlers await events in, with the foundation gesture helpers they
 * call (awaitFirstDown, waitForUpOrCancellation). The stand-in host runs no pointer event loop,
 * so nothing implements it yet: the helpers are written over awaitEvent(pass) for one that does.
 */
public interface PointerScope {
    /** awaitPointerEvent(pass): the next pointer event, in the given pass. */
    PointerEventData awaitEvent(Priority pass);

    /** The node the input is attached to (its size is the bounds a pointer can leave). */
    LayoutNode getOwner();

    /** The extra touch area around the bounds, packed as two floats. */
    long getTouchPadding();

    /** awaitPointerEvent(): the next pointer event, in the Main pass. */
    default PointerEventData awaitEvent() {
        return awaitEvent(Priority.Main);
    }

    default PointerEventData awaitPointerEvent() {
        return awaitEvent(Priority.Main);
    }

    default PointerEventData awaitPointerEvent(Priority pass) {
        return awaitEvent(pass);
    }

    /** awaitFirstDown(): the change of the first pointer that goes down (not consumed). */
    default SelectionState awaitDown() {
        return awaitFirstDown(true, Priority.Main);
    }

    default SelectionState awaitFirstDown() {
        return awaitFirstDown(true, Priority.Main);
    }

    /** awaitFirstDown(requireUnconsumed, pass): waits for an event whose changes all went down. */
    default SelectionState awaitFirstDown(boolean requireUnconsumed, Priority pass) {
        while (true) {
            List<SelectionState> changes = awaitEvent(pass).changes;
            boolean allDown = !changes.isEmpty();
            for (SelectionState change : changes) {
                boolean down = !change.previousPressed && change.pressed;
                if (!down || (requireUnconsumed && change.consumed)) {
                    allDown = false;
                }
            }
            if (allDown) {
                return changes.get(0);
            }
        }
    }

    /**
     * waitForUpOrCancellation(pass): the up change once every pointer is up, or null when a change
     * is consumed (in this pass or the Final one) or leaves the bounds.
     */
    default SelectionState waitForUpOrCancellation(Priority pass) {
        while (true) {
            List<SelectionState> changes = awaitEvent(pass).changes;
            boolean allUp = true;
            for (SelectionState change : changes) {
                allUp &= change.changedToUp();
            }
            if (allUp) {
                return changes.get(0);
            }
            for (SelectionState change : changes) {
                if (change.consumed || change.isOutOfBounds(getOwner().getSize(), getTouchPadding())) {
                    return null;
                }
            }
            for (SelectionState change : awaitEvent(Priority.Final).changes) {
                if (change.consumed) {
                    return null;
                }
            }
        }
    }

    /** Returns once no pointer is down any more (seen in the given pass). */
    default void waitForAllPointersUp(Priority pass) {
        while (!allPointersUp(awaitEvent(pass))) {
            // wait for the next event
        }
    }

    /** awaitEachGesture(block): runs block for each gesture, starting again once every pointer is up. */
    default void awaitEachGesture(kotlin.jvm.functions.Function1<? super PointerScope, ?> block) {
        while (true) {
            block.invoke(this);
            waitForAllPointersUp(Priority.Final);
        }
    }

    /**
     * detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag): after a down, reports each
     * move of that pointer (consuming it) until it lifts (end) or a change is consumed elsewhere
     * (cancel).
     */
    default void detectDragGestures(kotlin.jvm.functions.Function1<? super Long, ?> onDragStart, kotlin.jvm.functions.Function0<?> onDragEnd, kotlin.jvm.functions.Function0<?> onDragCancel, kotlin.jvm.functions.Function2<? super SelectionState, ? super Long, ?> onDrag) {
        while (true) {
            SelectionState down = awaitFirstDown(false, Priority.Main);
            onDragStart.invoke(down.position);
            while (true) {
                SelectionState change = null;
                for (SelectionState candidate : awaitEvent().changes) {
                    if (candidate.id != null && candidate.id.equals(down.id)) {
                        change = candidate;
                    }
                }
                if (change == null || !change.pressed) {
                    onDragEnd.invoke();
                    break;
                }
                if (change.consumed) {
                    onDragCancel.invoke();
                    break;
                }
                onDrag.invoke(change, Millis.combine(change.position, change.previousPosition));
                change.consume();
            }
        }
    }

    /** Whether no change of the event is pressed. */
    default boolean allPointersUp(PointerEventData event) {
        for (SelectionState change : event.changes) {
            if (change.pressed) {
                return false;
            }
        }
        return true;
    }
}
