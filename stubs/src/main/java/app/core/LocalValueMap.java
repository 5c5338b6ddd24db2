package app.core;

import java.util.HashMap;

/**
 * Stands in for the Compose runtime's PersistentCompositionLocalMap: the provided values in
 * force at a point of the composition (composer.currentCompositionLocalMap() and its names). It
 * is immutable; equal maps hold the same values. It is the one object behind every name the code
 * declares it by (LocalValues, LayoutNode, LocalMap, ic1, ActionCache).
 */
public final class LocalValueMap extends LayoutNode implements LocalValues, LocalMap, ic1, ActionCache {
    public static final LocalValueMap EMPTY = new LocalValueMap(new HashMap<>());

    private final HashMap<ProvidableLocal, Object> values;

    private LocalValueMap(HashMap<ProvidableLocal, Object> values) {
        this.values = values;
    }

    /** This map with the given values on top. */
    public LocalValueMap plus(ProvidedValue[] provided) {
        HashMap<ProvidableLocal, Object> next = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            if (value != null) {
                next.put(value.local, value.value);
            }
        }
        return new LocalValueMap(next);
    }

    /** The provided value of local, else its default. */
    public Object read(ProvidableLocal local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local.defaultValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalValueMap && ((LocalValueMap) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
