package app.core;

/** A service banner button's caption (a RowScope block): kind 0 the primary label, kind 1 the secondary one (see BannerTexts). */
public final class BannerButtonLabel implements ComposableFunction3 {
    public final BannerTexts texts;
    public final int kind;

    public BannerButtonLabel(BannerTexts texts, int kind) {
        this.texts = texts;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextComposable.Text(kind == 0 ? texts.primary : texts.secondary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
