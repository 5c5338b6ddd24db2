/*
 * Draws one app row: a padded, full-width row holding a checkbox and a two-line column with the
 * label and the package name. The checkbox shows the excluded value captured at construction, and
 * toggling it writes straight to the repository. The row shows a new value only after the caller
 * rebuilds this lambda with fresh state.
 */
package app.core;

/**
 * An installed app's row in the app split list (kind 0, ItemContentLambda's card content, a
 * ColumnScope block): its name and package, and a checkbox that is on while the VPN leaves the
 * app out.
 */
public final class ItemRowLambda implements ComposableFunction3 {
    public final int kind;
    public final AccountRepository repository;
    public final InstalledAppItem app;
    public final boolean excluded;

    public ItemRowLambda(int kind, AccountRepository repository, InstalledAppItem app, boolean excluded) {
        this.kind = kind;
        this.repository = repository;
        this.app = app;
        this.excluded = excluded;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless Compose reports unchanged inputs and allows skipping; in that case
        // skipToGroupEnd keeps the earlier output.
        if (c.shouldExecute(changed & 1, (changed & 17) != 16)) {
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            ScreenBlocks.row(CoroutineScopes.padding(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 14.0F, 10.0F), new SpacedArrangement(12.0F, null), c, () -> {
                SwitchComposable.emit(WidgetSpec.CHECKBOX, excluded, (kotlin.jvm.functions.Function1) value -> {
                    // Hands the checkbox's new value to the repository together with the package
                    // name; this lambda keeps no state of its own.
                    repository.setAppSplitPackageExcluded(app.packageName, (Boolean) value);
                    return kotlin.Unit.INSTANCE;
                }, null, true, c);
                ScreenBlocks.column(ScreenBlocks.companion(), 2.0F, Alignments.START, c, () -> {
                    ScreenBlocks.text(app.label, theme.bodyStyle, colors.textPrimary, null, c);
                    ScreenBlocks.text(app.packageName, theme.captionStyle, c);
                });
            });
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
