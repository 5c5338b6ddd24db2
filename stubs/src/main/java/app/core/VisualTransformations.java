package app.core;

/** Stands in for Compose UI text's VisualTransformation.Companion (NONE shows the text as typed). */
public final class VisualTransformations {
    public static final VisualTransformation NONE = original -> new TransformedText(original, OffsetMapper.IDENTITY);

    private VisualTransformations() {
    }
}
