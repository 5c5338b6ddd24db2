package app.core;

/** Stands in for Compose material3's Text under an obfuscated name (b); see TextComposable. */
public final class n02 {
    private n02() {
    }

    public static void b(String text, jz0 modifier, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, kq composer, int changed, int changed1, int defaults) {
        TextComposable.emit(text, modifier, color, fontSize, fontWeight, maxLines, style, composer, defaults);
    }
}
