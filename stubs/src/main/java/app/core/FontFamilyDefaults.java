package app.core;

/** Stands in for Compose UI text's defaults holder: the default TextStyle the type scale copies from, and the typography local. */
public final class FontFamilyDefaults {
    /** TextStyle.Default: nothing specified. */
    public static final TextStyle defaultTextStyle = TextStyle.DEFAULT;
    public static final ProvidableLocal localTypography = TypographyLocals.LOCAL_TYPOGRAPHY;

    private FontFamilyDefaults() {
    }
}
