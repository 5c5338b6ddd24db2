package app.core;

/** Stands in for R8-merged composable lambdas showing one string as Text (kind 2: a card title, kind 3: a tooltip's text). */
public final class TextLambda implements ComposableFunction2 {
    public final int kind;
    public final String text;

    public TextLambda(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextComposable.emit(text, null, ColorValue2.UNSPECIFIED, 0L, null, 0, null, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
