package app.core;

/**
 * Stands in for a merged no-argument lambda (kind picks the body). Kind 9: the trace builder an
 * effect's exception handler hands to ListFactory.handleWith (first = the job, second = the
 * effect); the stand-in keeps no composition traces, so it yields none. Kind 21: the ticket
 * form's category option chosen (first = the option, second = the category state). Kind 25: a
 * storage row pressed (first = onClick, second = the file).
 * Kind 14: the main screen's SideEffect binding the view model to the activity (first =
 * MainActivity, second = the AccountRepository), so onResume refreshes through it. Kind 19: the
 * traffic-mode settings row (Smart/Global toggle). Kind 24: a node row pressed (onSelect(node)).
 * Kind 27: a modal sheet's "collapse" accessibility action.
 */
public final class ScopeTask implements Callback, b70 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScopeTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                return null;
            case 21:
                // The ticket form's category option (a Pair whose second is the key) becomes the chosen category.
                ((MutableState) second).setValue(((ha1) first).f);
                return kotlin.Unit.INSTANCE;
            case 25:
                // A row of the storage viewer: the file goes to the row's onClick.
                ((m70) first).j(second);
                return kotlin.Unit.INSTANCE;
            case 14:
                ((com.velnotix.app.MainActivity) first).viewModel = (AccountRepository) second;
                return kotlin.Unit.INSTANCE;
            case 19:
                // The VPN section's traffic-mode row (first = the view model, second = the state it
                // was drawn from): Smart goes to Global, any other mode back to Smart.
                ((AccountRepository) first).setProxyMode(((NativeUiState) second).proxyMode == ProxyMode.Rule ? ProxyMode.Global : ProxyMode.Rule);
                return kotlin.Unit.INSTANCE;
            case 27: {
                // A modal sheet's "collapse" accessibility action (first = the sheet, second = the
                // scope): the sheet goes to its partial stop when it lets itself.
                ModalSheetState sheet = (ModalSheetState) first;
                if (Boolean.TRUE.equals(sheet.confirmValueChange.invoke(SheetValue.PartiallyExpanded))) {
                    kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) second, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (kotlin.jvm.functions.Function2) (scope, continuation) -> sheet.partialExpand((kotlin.coroutines.Continuation) continuation));
                }
                return Boolean.TRUE;
            }
            case 24:
                // A node row pressed (first = onSelect, second = the node): the node goes to onSelect.
                ((kotlin.jvm.functions.Function1) first).invoke(second);
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ScopeTask kind " + kind);
        }
    }
}
