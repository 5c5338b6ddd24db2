package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the coroutines Material3's ModalBottomSheet launches when the sheet is asked to
 * go away (DispatchTask's default kind): kind 0 collapses it to partially expanded, kind 1 hides it.
 */
public final class SheetTask implements Function2 {
    public final ModalSheetState sheetState;
    public final int kind;

    public SheetTask(ModalSheetState sheetState, Continuation completion, int kind) {
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kind == 0 ? sheetState.partialExpand((Continuation) continuation) : sheetState.hide((Continuation) continuation);
    }
}
