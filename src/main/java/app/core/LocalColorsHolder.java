package app.core;

/** The theme text styles as LocalColors.localColors carries them (AppTheme provides them). */
public final class LocalColorsHolder {
    public final TextStyle textStyle;
    public final TextStyle contentColor;

    public LocalColorsHolder(AppTheme theme) {
        this.textStyle = theme.titleStyle;
        this.contentColor = theme.bodyStyle;
    }
}
