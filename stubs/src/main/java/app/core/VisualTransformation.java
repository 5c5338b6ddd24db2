package app.core;

/** Stands in for Compose UI text's VisualTransformation; NodeViews treats one that changes the text it filters as a password mask. */
public interface VisualTransformation {
    TransformedText filter(AnnotatedString original);

    /** Whether the transformation hides the typed characters (PasswordVisualTransformation). */
    static boolean masks(Object transformation) {
        if (!(transformation instanceof VisualTransformation)) {
            return false;
        }
        TransformedText shown = ((VisualTransformation) transformation).filter(new AnnotatedString("ab"));
        return shown != null && shown.text != null && !"ab".equals(shown.text.text);
    }
}
