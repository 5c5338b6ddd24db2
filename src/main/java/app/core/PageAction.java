package app.core;

/** A label from the sign-in texts as a button's content block (the verification panel's buttons): 3 "Close", 4 "Verify in browser". */
public final class PageAction implements ComposableFunction3 {
    public final AuthTexts texts;
    public final int index;

    public PageAction(AuthTexts texts, int index) {
        this.texts = texts;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String text = index == 3 ? texts.closeLabel : texts.browserVerifyLabel;
            TextComposable.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
