package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands in for the completion handler of a modal sheet's hide job (kind 0): once hidden, the sheet's onDismissRequest runs. */
public final class SheetCompletion implements Function1<Throwable, Unit> {
    public final Callback callback;
    public final int kind;

    public SheetCompletion(Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
