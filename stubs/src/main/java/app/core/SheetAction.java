package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stands in for Material3's modal bottom sheet "expand" accessibility action lambda (kind 10):
 * when the sheet lets itself go to Expanded (confirmValueChange of the first state), the second
 * state expands in scope; the action reports it handled.
 */
public final class SheetAction implements Callback {
    public final ModalSheetState confirming;
    public final CoroutineScope scope;
    public final ModalSheetState sheet;
    public final int kind;

    public SheetAction(ModalSheetState confirming, CoroutineScope scope, ModalSheetState sheet, int kind) {
        this.confirming = confirming;
        this.scope = scope;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (Boolean.TRUE.equals(confirming.confirmValueChange.invoke(SheetValue.Expanded))) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2) (coroutineScope, continuation) -> sheet.expand((kotlin.coroutines.Continuation) continuation));
        }
        return Boolean.TRUE;
    }
}
