/*
 * Converts the theme's headline, title, body and caption styles to TextStyleSpec once, at
 * construction.
 */
package app.core;

/** The theme text styles as ThemeLocals.LOCAL_TYPOGRAPHY and TEXT_STYLES carry them (AppTheme provides them). */
public final class TextStyles {
    public final TextStyleSpec heading;
    public final TextStyleSpec titleStyle;
    public final TextStyleSpec bodyStyle;
    public final TextStyleSpec caption;
    public final TextStyleSpec emphasis;

    public TextStyles(AppTheme theme) {
        this.heading = TextStyleSpec.of(theme.headlineStyle);
        this.titleStyle = TextStyleSpec.of(theme.titleStyle);
        this.bodyStyle = TextStyleSpec.of(theme.bodyStyle);
        this.caption = TextStyleSpec.of(theme.captionStyle);
        // Emphasis is built from the title style, so it always matches titleStyle.
        this.emphasis = TextStyleSpec.of(theme.titleStyle);
    }
}
