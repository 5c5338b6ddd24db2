package app.core;

import java.util.Map;

/** Stands in for Compose UI's empty alignment-line map passed to MeasureScope.layout. */
public final class AlignmentLineMaps {
    public static final Map empty = EmptyMap.INSTANCE;

    private AlignmentLineMaps() {
    }
}
