package app.core;

/** The colour-scheme colours SchemeLocals.localScheme carries (AppTheme provides them). */
public final class SchemeColors {
    public final long subtleText;

    public SchemeColors(AppColors colors) {
        this.subtleText = colors.subtleText;
    }
}
