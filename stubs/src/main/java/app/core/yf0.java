package app.core;

/** Stands in for Compose foundation's Spacer under an obfuscated name (g); see SpacerKt. */
public final class yf0 {
    private yf0() {
    }

    public static void g(kq composer, jz0 modifier) {
        SpacerKt.Spacer(composer, modifier);
    }

    /**
     * Compose material3's CommonDecorationBox for an outlined field, as R8 kept it: the container,
     * the label, the placeholder while the text is empty, the icons and the inner field, each in a
     * group of its own. Inside a text-field node their texts show as the EditText's hint.
     */
    public static void a(String visualText, Object innerTextField, gz1 labelPosition, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean singleLine, boolean enabled, p01 interactionSource, y91 contentPadding, ty1 colors, Object container, Composer composer, int changed, int changed1) {
        part(composer, 1, container, false);
        part(composer, 2, label, true);
        part(composer, 3, visualText == null || visualText.isEmpty() ? placeholder : null, false);
        part(composer, 4, leadingIcon, false);
        part(composer, 5, trailingIcon, false);
        part(composer, 6, innerTextField, false);
    }

    private static void part(Composer composer, int key, Object content, boolean scoped) {
        composer.startReplaceGroup(key);
        if (content != null) {
            if (scoped) {
                NodeEmitter.content(content, ScopeInstance.INSTANCE, composer);
            } else {
                NodeEmitter.content(content, composer);
            }
        }
        composer.end(false);
    }
}
