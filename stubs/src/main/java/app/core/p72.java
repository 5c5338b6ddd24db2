package app.core;

/** Stands in for Compose UI text's VisualTransformation under an obfuscated name: a is filter, on the obfuscated text types. */
public interface p72 extends VisualTransformation {
    default x22 a(pb text) {
        TransformedText shown = filter(new AnnotatedString(text.g));
        return new x22(new pb(shown.text.text), shown.offsetMapping);
    }
}
