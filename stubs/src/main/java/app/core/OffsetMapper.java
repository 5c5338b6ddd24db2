package app.core;

/** Stands in for Compose UI text's OffsetMapping.Identity under a renamed name (typed BoundedCounter by its caller). */
public final class OffsetMapper {
    public static final BoundedCounter IDENTITY = new BoundedCounter(0);

    private OffsetMapper() {
    }
}
