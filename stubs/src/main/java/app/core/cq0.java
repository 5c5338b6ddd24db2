package app.core;

import kotlin.Unit;

/** Stands in for a content lambda under an obfuscated name over AppScreenTexts: kind 18 the ticket form's "add video" label, 19 its submit label. */
public final class cq0 implements r70 {
    public final AppScreenTexts texts;
    public final int kind;

    public cq0(AppScreenTexts texts, int kind) {
        this.texts = texts;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        String label = this.kind == 18 ? this.texts.addVideo : this.texts.submitTicket;
        TextComposable.emit(label, null, ColorValue2.UNSPECIFIED, 0L, null, Integer.MAX_VALUE, null, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
