package app.core;

/** The theme text styles as ThemeLocals.LOCAL_TYPOGRAPHY and TEXT_STYLES carry them (AppTheme provides them). */
public final class TextStyles {
    public final TextStyle heading;
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;
    public final TextStyle caption;
    public final TextStyle emphasis;

    public TextStyles(AppTheme theme) {
        this.heading = theme.headlineStyle;
        this.titleStyle = theme.titleStyle;
        this.bodyStyle = theme.bodyStyle;
        this.caption = theme.captionStyle;
        this.emphasis = theme.titleStyle;
    }
}
