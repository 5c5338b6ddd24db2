/*
 * Draws the label for a closed ticket: the "Closed" entry of texts.ticketStatusLabels when there
 * is one, otherwise the literal "Closed".
 */
package app.core;

import kotlin.Unit;

/** A button label over AppScreenTexts; kind 0: the ticket detail's button once the ticket is closed ("已关闭"). */
public final class ScreenLabelLambda implements ComposableFunction3 {
    public final AppScreenTexts texts;
    public final int kind;

    public ScreenLabelLambda(AppScreenTexts texts, int kind) {
        this.texts = texts;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute declines, skipToGroupEnd leaves the text drawn before in place.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // A missing entry gives null, which falls back to "Closed"; a present entry is cast to
            // String.
            Object label = this.texts.ticketStatusLabels.get("Closed");
            TextComposable.Text(label != null ? (String) label : "Closed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
