package app.core;

import java.util.List;

import kotlin.Unit;

/** Stands in for a content lambda under an obfuscated name: kind 0 is the ticket form's "add images" button label, with the count picked so far. */
public final class mt0 implements r70 {
    public final int kind;
    public final AppScreenTexts texts;
    public final m11 images;

    public mt0(int kind, AppScreenTexts texts, m11 images) {
        this.kind = kind;
        this.texts = texts;
        this.images = images;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        int count = ((List) ((MutableState) this.images).getValue()).size();
        String label = count > 0 ? this.texts.addImages + " (" + count + ")" : this.texts.addImages;
        TextComposable.emit(label, null, ColorValue2.UNSPECIFIED, 0L, null, Integer.MAX_VALUE, null, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
