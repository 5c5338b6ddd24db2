package app.core;

/** Stands in for Compose UI text's AnnotatedString under a third name: the text a substitution shows (see TextValue). */
public final class RouteTag extends TextValue {
    public RouteTag(String text) {
        super(text);
    }
}
