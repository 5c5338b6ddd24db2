package app.core;

/** Stands in for Compose foundation's BoxKt (boxMeasurePolicy), a row policy under the name rememberBox, and a semantics modifier (withAction, carried). */
public final class BoxKt {
    private BoxKt() {
    }

    public static LayoutPolicy rememberBox(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return LayoutPolicy.row(horizontalArrangement, verticalAlignment);
    }

    public static LayoutPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment, propagateMinConstraints);
    }

    /** Modifier.semantics(mergeDescendants, properties): carried and ignored. */
    public static ModifierChain withAction(Modifier modifier, boolean mergeDescendants, Action properties) {
        return ModifierSpec.with(modifier, ModifierSpec.OTHER, properties);
    }
}
