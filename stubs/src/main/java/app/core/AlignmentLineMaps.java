package app.core;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Stands in for Compose UI's empty alignment-line map passed to MeasureScope.layout. */
public final class AlignmentLineMaps {
    public static final Map empty = MapsKt.emptyMap();

    private AlignmentLineMaps() {
    }
}
