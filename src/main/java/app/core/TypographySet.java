package app.core;

/** The theme typography as TypographyLocals.LOCAL_TYPOGRAPHY carries it (AppTheme provides it); read also as the material Typography. */
public final class TypographySet extends Typography {
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;
    public final TextStyle captionStyle;
    public final TextStyle valueStyle;

    public TypographySet(AppTheme theme) {
        super(null, null, null, null, null, null, null, null, null, null, 0);
        this.caption = theme.captionStyle;
        this.titleStyle = theme.titleStyle;
        this.bodyStyle = theme.bodyStyle;
        this.captionStyle = theme.captionStyle;
        this.valueStyle = theme.titleStyle;
    }
}
