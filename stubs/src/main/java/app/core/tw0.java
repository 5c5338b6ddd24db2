package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for Compose foundation's DraggableAnchors under an obfuscated name: anchor values and their positions (one map, read as positions, anchors or anchorMap). */
public final class tw0<T> {
    public final Map<Object, Float> positions = new LinkedHashMap<>();
    public final Map<Object, Float> anchors = positions;
    public final Map<Object, Float> anchorMap = positions;

    /** positionOf(value) under its own name. */
    public float positionOf(Object value) {
        return d(value);
    }

    /** positionOf(value): NaN for a value with no anchor. */
    public float d(Object value) {
        Float position = positions.get(value);
        return position != null ? position : Float.NaN;
    }

    /** closestAnchor(position, searchUpwards): the nearest anchor at or above (or at or below) the position, or null. */
    public Object b(float position, boolean searchUpwards) {
        Object closest = null;
        float best = Float.POSITIVE_INFINITY;
        for (Map.Entry<Object, Float> entry : positions.entrySet()) {
            float delta = searchUpwards ? entry.getValue() - position : position - entry.getValue();
            if (delta >= 0.0f && delta < best) {
                best = delta;
                closest = entry.getKey();
            }
        }
        return closest;
    }
}
