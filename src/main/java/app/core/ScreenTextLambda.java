package app.core;

import kotlin.Unit;

/** A button label over AppScreenTexts; kind 29: the ticket detail's send-reply button. */
public final class ScreenTextLambda implements ComposableFunction3 {
    public final AppScreenTexts texts;
    public final int kind;

    public ScreenTextLambda(AppScreenTexts texts, int kind) {
        this.texts = texts;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // The texts carry no reply label; the language shows in the tab names.
            TextComposable.Text("Home".equals(this.texts.homeTab) ? "Send reply" : "发送回复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
