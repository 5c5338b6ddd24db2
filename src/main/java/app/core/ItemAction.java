package app.core;

/**
 * Two lambdas under one name. (texts, 10): the device sheet's field placeholder, the remark text,
 * as a composable block. (action, index, shown): a picker option's press, which hands the
 * option's index to action and closes the picker (shown becomes false).
 */
public final class ItemAction implements ComposableFunction2, Callback {
    public final AppScreenTexts texts;
    public final int index;
    public final Action action;
    public final MutableState shown;

    public ItemAction(AppScreenTexts texts, int index) {
        this.texts = texts;
        this.index = index;
        this.action = null;
        this.shown = null;
    }

    public ItemAction(Action action, int index, MutableState shown) {
        this.texts = null;
        this.index = index;
        this.action = action;
        this.shown = shown;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposable.Text(texts.remarkLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        action.invoke(Integer.valueOf(index));
        shown.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
