/*
 * Composes a settings list of seven rows separated by dividers, taking titles from texts and icons
 * from several icon sources. The first two rows get composable lambdas remembered through
 * rememberLambda, and the detail and extra rows run the callbacks the caller supplied. The refresh
 * row and the two link rows get click callbacks that are built once and kept in remembered slots
 * until their input changes. Row order matters, because each rememberedValue call reads the next
 * slot in sequence.
 */
package app.core;

import kotlin.Unit;
import android.content.Context;

public final class ScreenContent3 implements ComposableFunction3 {
    public final AppScreenTexts texts;
    public final String detail;
    public final Callback topContent;
    public final Callback bottomContent;
    public final AccountRepository viewModel;
    public final Context context;
    public final NativeUiState uiState;
    public final MutableState repository;
    public ScreenContent3(
            AppScreenTexts texts,
            String detail,
            Callback topContent,
            Callback bottomContent,
            AccountRepository viewModel,
            Context context,
            NativeUiState uiState,
            MutableState repository
    ) {
        this.texts = texts;
        this.detail = detail;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.viewModel = viewModel;
        this.context = context;
        this.uiState = uiState;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute returns false, skipToGroupEnd skips all rows for this pass.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ImageVector primaryIcon = PrimaryIcons.icon();
            AppScreenTexts texts = this.texts;
            AccountRepository viewModel = this.viewModel;
            // The primary row has no subtitle. It gets a remembered lambda over viewModel in the
            // seventh slot, and its eighth, callback slot is left null.
            AuthFlowKt.SettingsRow(
                    primaryIcon,
                    texts.primaryTitle,
                    null,
                    false,
                    0L,
                    0L,
                    CloseUtils.rememberLambda(-237603155, new RowContentLambda(9, viewModel), composer),
                    null,
                    composer,
                    1572864,
                    188
            );
            AuthFlowKt.RowDivider(0, composer);
            AuthFlowKt.SettingsRow(
                    SecondaryIcons.icon(),
                    texts.secondaryTitle,
                    null,
                    false,
                    0L,
                    0L,
                    CloseUtils.rememberLambda(-1971088810, new ComposeLambda(this.uiState, texts, viewModel, 9), composer),
                    null,
                    composer,
                    1572864,
                    188
            );
            AuthFlowKt.RowDivider(0, composer);
            // Unlike the first two rows, this row shows detail as its subtitle and runs topContent
            // as its callback, with no lambda in the seventh slot.
            AuthFlowKt.SettingsRow(
                    DetailIcons.icon(),
                    texts.detailTitle,
                    this.detail,
                    false,
                    0L,
                    0L,
                    null,
                    this.topContent,
                    composer,
                    0,
                    120
            );
            AuthFlowKt.RowDivider(0, composer);
            AuthFlowKt.SettingsRow(
                    ExtraIcons.icon(),
                    texts.extraTitle,
                    texts.extraSubtitle,
                    false,
                    0L,
                    0L,
                    null,
                    this.bottomContent,
                    composer,
                    0,
                    120
            );
            AuthFlowKt.RowDivider(0, composer);
            ImageVector refreshIcon = AppUtilsKt.getRefreshIcon();
            String refreshTitle = texts.refreshTitle;
            // If viewModel differs from the last pass, the method reference is rebuilt. Otherwise
            // the remembered one is reused, so the callback keeps its identity across
            // recompositions.
            boolean viewModelChanged = composer.changed(viewModel);
            Object refreshAction = composer.rememberedValue();
            BoundedCounter empty = ComposerEmpty.EMPTY;
            if (viewModelChanged || refreshAction == empty) {
                // The reference binds refreshAll on viewModel; its JVM descriptor shows one
                // boolean parameter and a void result.
                refreshAction = new MethodReference(0, viewModel, AccountRepository.class, "refreshAll", "refreshAll(Z)V", 0, 1);
                composer.updateRememberedValue(refreshAction);
            }
            AuthFlowKt.SettingsRow(refreshIcon, refreshTitle, null, false, 0L, 0L, null, (Callback) refreshAction, composer, 0, 124);
            AuthFlowKt.RowDivider(0, composer);
            ImageVector firstLinkIcon = EqualityUtils.getActionIcon();
            String firstLinkTitle = texts.firstLinkTitle;
            Context context = this.context;
            boolean contextChanged = composer.changed(context);
            Object firstLinkAction = composer.rememberedValue();
            MutableState repository = this.repository;
            // Only a change of context rebuilds this provider, and repository is captured when it
            // is built. The final argument, 0, separates it from the second link's provider, which
            // is built with 1.
            if (contextChanged || firstLinkAction == empty) {
                firstLinkAction = new DirectoryProvider(context, repository, 0);
                composer.updateRememberedValue(firstLinkAction);
            }
            AuthFlowKt.SettingsRow(firstLinkIcon, firstLinkTitle, null, false, 0L, 0L, null, (Callback) firstLinkAction, composer, 0, 124);
            AuthFlowKt.RowDivider(0, composer);
            ImageVector secondLinkIcon = EqualityUtils.getActionIcon();
            String secondLinkTitle = texts.secondLinkTitle;
            // The second link runs its own change check against its own remembered slot, so the
            // two providers are stored and rebuilt independently.
            boolean contextChangedAgain = composer.changed(context);
            Object secondLinkAction = composer.rememberedValue();
            if (contextChangedAgain || secondLinkAction == empty) {
                secondLinkAction = new DirectoryProvider(context, repository, 1);
                composer.updateRememberedValue(secondLinkAction);
            }
            AuthFlowKt.SettingsRow(secondLinkIcon, secondLinkTitle, null, false, 0L, 0L, null, (Callback) secondLinkAction, composer, 0, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
