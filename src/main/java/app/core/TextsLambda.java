package app.core;

/**
 * A text from AppScreenTexts as a button's content block (RowScope receiver): index 27 is the node
 * list's "Test all" (SettingsScreenLambda's header button).
 */
public final class TextsLambda implements ComposableFunction3 {
    public final AppScreenTexts texts;
    public final int index;

    public TextsLambda(AppScreenTexts texts, int index) {
        this.texts = texts;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String text = index == 27 ? texts.testAll : texts.testLabel;
            TextComposable.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
