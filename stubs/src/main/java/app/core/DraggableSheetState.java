package app.core;

/** Stands in for Compose foundation's AnchoredDraggableState as a material3 sheet state builds it (see AnchoredState): the thresholds and snap spec are kept; the stand-in's sheets move at once. */
public final class DraggableSheetState extends AnchoredState {
    public final Action positionalThreshold;
    public final Callback velocityThreshold;
    public final kotlin.jvm.functions.Function0 snapAnimationSpec;

    public DraggableSheetState(SheetValue initialValue, Action positionalThreshold, Callback velocityThreshold, kotlin.jvm.functions.Function0 snapAnimationSpec, Action confirmValueChange) {
        super(initialValue, confirmValueChange);
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.snapAnimationSpec = snapAnimationSpec;
    }
}
