package app.core;

/** Stands in for the material Typography under an obfuscated name: f the title style, h the emphasised body, l the caption-sized body (from AppTheme's styles). */
public final class l42 {
    public final TextStyle f;
    public final TextStyle h;
    public final TextStyle l;

    public l42(AppTheme theme) {
        this.f = theme.titleStyle;
        this.h = theme.bodyStyle;
        this.l = theme.captionStyle;
    }
}
