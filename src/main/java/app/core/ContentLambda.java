/*
 * Composable three-argument lambda whose role depends on whether texts is null. The shared
 * INSTANCE has no texts and renders a PopupSurface for the given SurfaceTheme item scope. An
 * instance built with texts renders only a Text caption. Both roles read change bits from the
 * third argument and either emit content or call skipToGroupEnd, always returning Unit.
 */
package app.core;

import kotlin.Unit;

public final class ContentLambda implements ComposableFunction3 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    // Its second role: a text button's caption from AppScreenTexts (ScreenContent), picked by
    // index: 13 the devices' refresh, 16 the clear button. Null texts in the first role.
    public final AppScreenTexts texts;
    public final int index;

    public ContentLambda() {
        this(null, 0);
    }

    public ContentLambda(AppScreenTexts texts, int index) {
        this.texts = texts;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        if (texts != null) {
            Composer textComposer = (Composer) obj2;
            int textChanged = ((Number) obj3).intValue();
            if (textComposer.shouldExecute(textChanged & 1, (textChanged & 17) != 16)) {
                // Any index other than 13 falls through to clearLogs, not only 16.
                TextComposable.Text(index == 13 ? texts.refreshLabel : texts.clearLogs, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textComposer, 0, 0, 262142);
            } else {
                textComposer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        SurfaceTheme itemScope = (SurfaceTheme) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Zero in bits 6 means the scope's change state is unknown, so composer.changed is asked:
        // 4 if changed, 2 if not. Example: 0 with an unchanged scope becomes 2, and 2 & 19 is not
        // 18, so shouldExecute gets true as its second argument.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(itemScope) ? 4 : 2;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // intValue & 14 forwards only the scope's own change bits to PopupSurface.
            AppUtilsKt.PopupSurface(itemScope, null, null, 0L, 0L, 0L, 0L, 0L, composer, intValue & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
