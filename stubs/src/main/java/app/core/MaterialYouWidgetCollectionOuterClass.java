package app.core;

/** Stands in for Compose animation's Color.VectorConverter (a TwoWayConverter) under a renamed name; AnimatedValue only carries it. */
public final class MaterialYouWidgetCollectionOuterClass {
    public static final MaterialYouWidgetCollectionOuterClass INSTANCE = new MaterialYouWidgetCollectionOuterClass();

    private MaterialYouWidgetCollectionOuterClass() {
    }
}
