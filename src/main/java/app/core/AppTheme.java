package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app theme. apply(dark, content) picks the light or dark palette and provides the theme
 * composition locals the Compose stand-in leaves without a value (LocalAppTheme, the typography
 * and text-style locals, the colour-scheme, palette, tint and content-colour locals), then runs
 * content inside them. An AppTheme instance is also the typography LocalAppTheme carries
 * (bodyStyle, labelStyle).
 */
public final class AppTheme {
    public final AppColors colors;
    public final TextStyle headlineStyle;
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;
    public final TextStyle labelStyle;
    public final TextStyle captionStyle;

    public AppTheme(AppColors colors) {
        this.colors = colors;
        this.headlineStyle = new TextStyle(colors.textPrimary, TextStyle.sp(24.0F), FontWeight.BOLD, null, 0L, 0L);
        this.titleStyle = new TextStyle(colors.textPrimary, TextStyle.sp(17.0F), FontWeight.SEMI_BOLD, null, 0L, 0L);
        this.bodyStyle = new TextStyle(colors.textPrimary, TextStyle.sp(15.0F), FontWeight.NORMAL, null, 0L, 0L);
        this.labelStyle = new TextStyle(colors.textSecondary, TextStyle.sp(13.0F), FontWeight.MEDIUM, null, 0L, 0L);
        this.captionStyle = new TextStyle(colors.textSecondary, TextStyle.sp(12.0F), FontWeight.NORMAL, null, 0L, 0L);
    }

    private static final AppTheme LIGHT_THEME = new AppTheme(AppColors.LIGHT);
    private static final AppTheme DARK_THEME = new AppTheme(AppColors.DARK);

    public static AppTheme of(boolean dark) {
        return dark ? DARK_THEME : LIGHT_THEME;
    }

    /** The palette of the theme being composed. */
    public static AppColors colors() {
        return AppColors.current();
    }

    /** AppTheme(darkTheme) { content }. */
    public static void apply(boolean darkTheme, Function2 content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1051426735);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            AppTheme theme = of(darkTheme);
            AppColors colors = theme.colors;
            // Read outside composition too (AppColors.current()), so set before the content runs.
            AppColors.active = colors;
            boolean themeChanged = composer.changed(darkTheme);
            Object values = composer.rememberedValue();
            if (themeChanged || values == ComposerEmpty.EMPTY) {
                values = themeValues(theme);
                composer.updateRememberedValue(values);
            }
            Launcher.provideLocals((ProvidedValue[]) values, content, composer, changed);
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ThemeRestart(darkTheme, content, changed);
        }
    }

    /** Every theme local with its value for theme. */
    static ProvidedValue[] themeValues(AppTheme theme) {
        AppColors colors = theme.colors;
        TypographySet typographySet = new TypographySet(theme);
        return new ProvidedValue[]{
            LocalAppTheme.local.provides(theme),
            TypographyLocals.LOCAL_TYPOGRAPHY.provides(typographySet),
            AppTypographyLocals.localTypography.provides(new AppTypography(theme)),
            LocalContentStyles.textStyleLocal.provides(new AppTypography(theme)),
            ThemeLocals.LOCAL_TYPOGRAPHY.provides(new TextStyles(theme)),
            ThemeLocals.TEXT_STYLES.provides(new TextStyles(theme)),
            LocalColors.localColors.provides(new LocalColorsHolder(theme)),
            LocalPalette.local.provides(new Palette(colors)),
            SchemeLocals.localScheme.provides(new SchemeColors(colors)),
            TintLocals.localTint.provides(new TintColors(colors.tint)),
            ContentColorLocals.local.provides(new ColorValue(colors.textPrimary)),
        };
    }

    /** The restart lambda of apply: runs it again with the same arguments. */
    static final class ThemeRestart implements ComposableFunction2 {
        final boolean darkTheme;
        final Function2 content;
        final int changed;

        ThemeRestart(boolean darkTheme, Function2 content, int changed) {
            this.darkTheme = darkTheme;
            this.content = content;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object flags) {
            apply(darkTheme, content, (Composer) composer, NodeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }
}
