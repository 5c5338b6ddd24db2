/*
 * Handles a save of five editor values: a match type, a content string, an outbound, a second
 * string and a flag. With no existing entry it validates and adds a custom rule; otherwise it
 * validates and updates the entry with that numeric id. When a check fails, the handler writes a
 * message into the repository's MutableStateFlow through a compare-and-set loop. An accepted save
 * goes to runGuarded together with a close-editor callback and an uploader or updater task.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;
public final class RuleSaveHandler implements SaveCallback {
    /**
     * Selects the path in save: null means a new rule is added, otherwise this entry's ruleId is
     * updated.
     */
    public final RuleEntry existing;
    public final MutableState scope;
    public final AccountRepository viewModel;

    public RuleSaveHandler(RuleEntry ruleEntry, AccountRepository accountRepository, MutableState mutableState) {
        this.existing = ruleEntry;
        this.viewModel = accountRepository;
        this.scope = mutableState;
    }

    @Override
    public final Object save(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        RuleMatchType ruleMatchType = (RuleMatchType) obj;
        String str = (String) obj2;
        RuleOutbound ruleOutbound = (RuleOutbound) obj3;
        String str2 = (String) obj4;
        // Unboxing throws NullPointerException when the flag argument is null.
        boolean zBooleanValue = (Boolean) obj5;
        // These getClass calls throw NullPointerException for a null argument before any state is
        // read or written.
        ruleMatchType.getClass();
        str.getClass();
        ruleOutbound.getClass();
        str2.getClass();
        RuleEntry ruleEntry = this.existing;
        AccountRepository accountRepository = this.viewModel;
        MutableState mutableState = this.scope;
        if (ruleEntry == null) {
            // Created before validation but only used when the save is handed to runGuarded.
            CloseEditorCallback closeEditor = new CloseEditorCallback(5, mutableState);
            accountRepository.getClass();
            // Content is trimmed first, so whitespace-only input counts as blank and the trimmed
            // text is what gets uploaded.
            String content = StringsKt.trim(str).toString();
            boolean blank = StringsKt.isBlank(content);
            MutableStateFlow state = accountRepository.state;
            if (blank) {
                // compareAndSet compares against the snapshot read in the same expression, so if
                // another writer changes the state in between, the loop rereads it and builds the
                // copy again.
                Object value;
                // Retry until the error message is stored in the state
                while (!state.compareAndSet(value = state.getValue(),
                        NativeUiState.copy((NativeUiState) value, false, false, 0, 0L, null, null, null, null, null, null, null, null, 0L,
                        null, null, null, false, null, null, false, false, false, false, null, false, null, 0, false,
                        null, null, null, false, false, null, null, null, false, null, null, null, null, false, null,
                        null, false, null, 0, null, false, null, null, false, false, 0, 0, 0, null, false, null, false,
                        null, null, false, false, false, false, null, null, 0, null, null, null, null,
                        "\u89c4\u5219\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a", -1, -1, 4095))) {}
            } else {
                // One snapshot is read for the count check; a limit of zero or less disables the
                // cap.
                NativeUiState qVar2 = (NativeUiState) state.getValue();
                int limit = qVar2.customRulesLimit;
                // Example: with a limit of 20 and 20 existing rules the add is refused and the
                // message is formatted with 20; with 19 rules it proceeds.
                if (limit > 0 && qVar2.customRules.size() >= limit) {
                    Object value;
                    // Retry until the error message is stored in the state
                    while (!state.compareAndSet(value = state.getValue(),
                            NativeUiState.copy((NativeUiState) value, false, false, 0, 0L, null, null, null, null, null, null, null, null, 0L,
                            null, null, null, false, null, null, false, false, false, false, null, false, null, 0,
                            false, null, null, null, false, false, null, null, null, false, null, null, null, null,
                            false, null, null, false, null, 0, null, false, null, null, false, false, 0, 0, 0, null,
                            false, null, false, null, null, false, false, false, false, null, null, 0, null, null, null,
                            null, PaddingHelper.formatCount(limit, "\u81ea\u5b9a\u4e49\u89c4\u5219\u6700\u591a ", " \u6761"), -1, -1, 4095))) {}
                } else {
                    // runGuarded receives a fixed failure message, the close callback and an
                    // uploader carrying the flag, repository, match type, trimmed content,
                    // outbound and second string.
                    accountRepository.runGuarded("\u6dfb\u52a0\u81ea\u5b9a\u4e49\u89c4\u5219\u5931\u8d25", closeEditor,
                            new CustomRuleUploader(zBooleanValue, accountRepository, ruleMatchType, content, ruleOutbound, str2, null));
                }
            }
        } else {
            // Update path; unlike the add path it has no rule count check.
            String ruleId = ruleEntry.ruleId;
            CloseEditorCallback closeEditor = new CloseEditorCallback(6, mutableState);
            accountRepository.getClass();
            ruleId.getClass();
            // A ruleId that is not an integer, such as "abc", ends the save silently with no
            // message and no update.
            Integer parsedId = StringsKt.toIntOrNull(ruleId);
            if (parsedId != null) {
                int id = parsedId;
                String content = StringsKt.trim(str).toString();
                // Blank trimmed content stores the message in the state and starts no update.
                if (StringsKt.isBlank(content)) {
                    MutableStateFlow state = accountRepository.state;
                    Object value;
                    // Retry until the error message is stored in the state
                    while (!state.compareAndSet(value = state.getValue(),
                            NativeUiState.copy((NativeUiState) value, false, false, 0, 0L, null, null, null, null, null, null, null, null, 0L,
                            null, null, null, false, null, null, false, false, false, false, null, false, null, 0,
                            false, null, null, null, false, false, null, null, null, false, null, null, null, null,
                            false, null, null, false, null, 0, null, false, null, null, false, false, 0, 0, 0, null,
                            false, null, false, null, null, false, false, false, false, null, null, 0, null, null, null,
                            null, "\u89c4\u5219\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a", -1, -1, 4095))) {}
                } else {
                    // RuleUpdater gets the parsed numeric id along with the trimmed content and
                    // the other edited values.
                    accountRepository.runGuarded("\u66f4\u65b0\u81ea\u5b9a\u4e49\u89c4\u5219\u5931\u8d25", closeEditor,
                            new RuleUpdater(ruleMatchType, content, ruleOutbound, str2, accountRepository, id, null));
                }
            }
        }
        // Returns Unit whatever the outcome; results are only visible through the state and the
        // callbacks.
        return Unit.INSTANCE;
    }
}
