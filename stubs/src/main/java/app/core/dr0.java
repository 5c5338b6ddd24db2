package app.core;

import kotlin.Unit;

/** Stands in for a content lambda under an obfuscated name: kind 4 is a button's label text (the storage viewer's header button). */
public final class dr0 implements r70 {
    public final int kind;
    public final String text;

    public dr0(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        TextComposable.emit(this.text, null, ColorValue2.UNSPECIFIED, 0L, null, Integer.MAX_VALUE, null, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
