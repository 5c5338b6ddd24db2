/*
 * Bundles many small composable callbacks into one class: each instance holds up to three captured
 * values plus a kind number, and invoke switches on that kind to run the matching body. Most kinds
 * simply re-call a screen composable with the captured values and the composer passed in first.
 * Kinds 1, 4, 6, 9, 11 and 12 build UI in place: they test the changed flags, remember callbacks
 * in the composer's slots and emit layout nodes, or skip the group. Every other kind treats the
 * first argument as a float drag position and forwards its delta to a scroller.
 */
package app.core;

import kotlin.Unit;
import android.net.Uri;

import com.velnotix.app.MainActivity;
import kotlin.jvm.internal.Ref;

public final class ComposeLambda implements ComposableFunction2 {
    // Its second role (Compose UI's ComposeUiNode.Companion under this name): the node factory
    // and setters the Compose UI stand-in defines in NodeSetter.
    public static final NodeFactory constructor = DefaultProvider.defaultFactory;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.SET_LOCALS;
    public static final NodeSetter setKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final NodeUpdate applyUpdate = NodeSetter.ON_ATTACH;
    // Selects which captured body invoke runs.
    public final int kind;
    /**
     * The three captured values have no fixed type. Each case of invoke casts them to what its
     * body needs, so a constructor call must pair the kind with values in the matching order, or
     * the cast throws ClassCastException when invoke runs.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;

    public ComposeLambda(Object firstValue, Object secondValue, Object thirdValue, int kind) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * The kind is fixed at 11 and the arguments are stored crosswise: onModeSelected goes in
     * secondValue and texts in thirdValue, which is where case 11 reads them back.
     */
    public ComposeLambda(ProxyMode proxyMode, AppScreenTexts texts, Action onModeSelected) {
        this.kind = 11;
        this.firstValue = proxyMode;
        this.thirdValue = texts;
        this.secondValue = onModeSelected;
    }

    /**
     * The callback comes third in the argument list but is stored in secondValue; the int before
     * kind is not read.
     */
    public ComposeLambda(Object firstValue, Object thirdValue, CallbackFunction secondValue, int unused, int kind) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.thirdValue = thirdValue;
        this.secondValue = secondValue;
    }

    /**
     * Stores the values exactly as the first constructor does; the extra int is not read.
     */
    public ComposeLambda(Object firstValue, Object secondValue, Object thirdValue, int unused, int kind) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * Returns Unit for every kind. For kinds 0 to 15 the first argument must be a Composer, and
     * the second, an Integer of changed flags, is read only by the kinds that build nodes
     * themselves. Any other kind, negatives included, reaches the default branch, where first must
     * be a Float and second is ignored.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // rememberedValue returns this marker when the current slot holds nothing yet, so identity
        // checks against it decide whether a callback must be created and stored.
        BoundedCounter empty = ComposerEmpty.EMPTY;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object thirdValue = this.thirdValue;
        Object secondValue = this.secondValue;
        Object firstValue = this.firstValue;
        switch (kind) {
            case 0: {
                StateHolder stateHolder = (StateHolder) firstValue;
                Action action = (Action) secondValue;
                Callback callback = (Callback) thirdValue;
                Composer composer = (Composer) first;
                // Restart path: re-invokes the composable with the captured values and a flag
                // value built from 1; the flags argument given to invoke is not used here.
                StateHolderContent.Content(stateHolder, action, callback, composer, AppHelper.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Modifier baseModifier = (Modifier) firstValue;
                MutableState state = (MutableState) secondValue;
                ComposableLambda content = (ComposableLambda) thirdValue;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // The flags value is split two ways: bit 0 is passed as is, and the low two bits
                // are compared with 2. Flags 2 gives (0, false) and flags 3 gives (1, true). When
                // shouldExecute returns false, the whole group is skipped via skipToGroupEnd.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object stateLambda = composer.rememberedValue();
                    // No key is compared, so the lambda is created on the first pass and then
                    // reused even if state later refers to a different object.
                    if (stateLambda == empty) {
                        stateLambda = new MutableStateLambda(0, state);
                        composer.updateRememberedValue(stateLambda);
                    }
                    Modifier callbackModifier = Launcher.attachCallback(baseModifier, (Action) stateLambda);
                    ShapeValue boxPolicy = ContentScaleHelper.boxMeasurePolicy(Alignments.TOP_START, true);
                    long keyHash = composer.compoundKeyHash;
                    // Folds the 64-bit key hash into an int by XORing its high half into its low
                    // half. For example, 0x0000000100000002 XOR 1 gives 0x0000000100000003, and
                    // its low 32 bits give 3.
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    LayoutNode locals = composer.currentLocals();
                    Modifier materialized = MathUtils.materialize(composer, callbackModifier);
                    DefaultProvider constructor = ComposerSlots.CONSTRUCTOR;
                    composer.startReusableNode();
                    // While the composer is inserting, a fresh node is created from the factory;
                    // otherwise the node already in place is reused, and the setters below update
                    // it.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // These setters act on the node just created or reused, so they must follow
                    // createNode or useNode.
                    QrWriter.set(composer, ComposerSlots.SET_MEASURE_POLICY, boxPolicy);
                    QrWriter.set(composer, ComposerSlots.SET_LOCALS, locals);
                    QrWriter.setKeyHash(composer, Integer.valueOf(hash), ComposerSlots.SET_KEY_HASH);
                    QrWriter.initNode(composer, ComposerSlots.INIT_NODE);
                    QrWriter.set(composer, ComposerSlots.SET_MODIFIER, materialized);
                    // Children emitted by content end up inside this box because they run before
                    // end(true) closes the node opened by startReusableNode.
                    content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Modifier layoutModifier = (Modifier) firstValue;
                LayoutConfig config = (LayoutConfig) secondValue;
                ComposableLambda content = (ComposableLambda) thirdValue;
                Composer composer = (Composer) first;
                // Same restart pattern as kind 0, with a different base value handed to
                // updateChangedFlags.
                MathUtils.ConfiguredLayout(layoutModifier, config, content, composer, AppHelper.updateChangedFlags(3073));
                return unit;
            }
            case 3: {
                Modifier layoutModifier = (Modifier) firstValue;
                TextLayoutHolder textLayout = (TextLayoutHolder) secondValue;
                ComposableLambda content = (ComposableLambda) thirdValue;
                Composer composer = (Composer) first;
                MathUtils.TextLayout(layoutModifier, textLayout, content, composer, AppHelper.updateChangedFlags(385));
                return unit;
            }
            case 4: {
                AccountRepository repository = (AccountRepository) firstValue;
                MainActivity activity = (MainActivity) secondValue;
                MutableState uiState = (MutableState) thirdValue;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                int noFlag = MainActivity.NO_FLAG;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    NativeUiState nativeUiState = (NativeUiState) uiState.getValue();
                    // Each of the eight remembered callbacks below is keyed on the activity
                    // instance: a different activity rebuilds it, and otherwise the stored one is
                    // reused. Because rememberedValue takes no key, slots are matched by call
                    // order, so these blocks must run in this same sequence on every pass.
                    boolean actionChanged = composer.changedInstance(activity);
                    Object rememberedAction = composer.rememberedValue();
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = new ActivityLambda(19, activity);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    Action activityAction = (Action) rememberedAction;
                    boolean stopChanged = composer.changedInstance(activity);
                    Object rememberedStop = composer.rememberedValue();
                    if (stopChanged || rememberedStop == empty) {
                        // Each method reference is built from the bound activity plus the target's
                        // name and JVM signature. The casts below expose it in the function shape
                        // MainScreen takes.
                        rememberedStop = new NoArgReference(0, activity, MainActivity.class, "stopVpn", "stopVpn()V", 0, 0, 5);
                        composer.updateRememberedValue(rememberedStop);
                    }
                    Callback stopVpn = (Callback) ((BoundLambda) rememberedStop);
                    boolean permissionChanged = composer.changedInstance(activity);
                    Object rememberedPermission = composer.rememberedValue();
                    if (permissionChanged || rememberedPermission == empty) {
                        rememberedPermission = new MainEventHandler(1, activity, MainActivity.class, "handleVpnPermissionResult", "handleVpnPermissionResult(I)V", 0, 0, 3);
                        composer.updateRememberedValue(rememberedPermission);
                    }
                    Action onPermissionResult = (Action) ((BoundLambda) rememberedPermission);
                    boolean openUrlChanged = composer.changedInstance(activity);
                    Object rememberedOpenUrl = composer.rememberedValue();
                    if (openUrlChanged || rememberedOpenUrl == empty) {
                        rememberedOpenUrl = new MainEventHandler(1, activity, MainActivity.class, "openUrl", "openUrl(Ljava/lang/String;)V", 0, 0, 4);
                        composer.updateRememberedValue(rememberedOpenUrl);
                    }
                    Action openUrl = (Action) ((BoundLambda) rememberedOpenUrl);
                    boolean downloadChanged = composer.changedInstance(activity);
                    Object rememberedDownload = composer.rememberedValue();
                    if (downloadChanged || rememberedDownload == empty) {
                        rememberedDownload = new FourArgReference(4, activity, MainActivity.class, "downloadUpdate", "downloadUpdate(Lcom/velnotix/app/UpdatePackageVerification;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)V", 0, 0, 0);
                        composer.updateRememberedValue(rememberedDownload);
                    }
                    ComposableFunction4 downloadUpdate = (ComposableFunction4) ((BoundLambda) rememberedDownload);
                    boolean installChanged = composer.changedInstance(activity);
                    Object rememberedInstall = composer.rememberedValue();
                    if (installChanged || rememberedInstall == empty) {
                        rememberedInstall = new ActionInvoker(3, activity, MainActivity.class, "installDownloadedApk", "installDownloadedApk(Ljava/lang/String;Lcom/velnotix/app/UpdatePackageVerification;Lkotlin/jvm/functions/Function1;)V", 0, 0, 0);
                        composer.updateRememberedValue(rememberedInstall);
                    }
                    ComposableFunction3 installApk = (ComposableFunction3) ((BoundLambda) rememberedInstall);
                    boolean exportChanged = composer.changedInstance(activity);
                    Object rememberedExport = composer.rememberedValue();
                    if (exportChanged || rememberedExport == empty) {
                        rememberedExport = new MainEventHandler(1, activity, MainActivity.class, "exportLogs", "exportLogs(Ljava/util/List;)V", 0, 0, 5);
                        composer.updateRememberedValue(rememberedExport);
                    }
                    Action exportLogs = (Action) ((BoundLambda) rememberedExport);
                    // The pending URI is read afresh on every pass rather than remembered, so
                    // MainScreen receives its current value.
                    Uri value = (Uri) activity.pendingUri.getValue();
                    boolean callbackChanged = composer.changedInstance(activity);
                    Object activityCallback = composer.rememberedValue();
                    if (callbackChanged || activityCallback == empty) {
                        activityCallback = new ActivityCallback(activity, 5);
                        composer.updateRememberedValue(activityCallback);
                    }
                    AuthFlowKt.MainScreen(nativeUiState, repository, activityAction, stopVpn, onPermissionResult, openUrl, downloadUpdate, installApk, exportLogs, value, (Callback) activityCallback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Modifier sectionModifier = (Modifier) firstValue;
                Language language = (Language) secondValue;
                Callback callback = (Callback) thirdValue;
                Composer composer = (Composer) first;
                AuthFlowKt.LanguageSection(sectionModifier, language, callback, composer, AppHelper.updateChangedFlags(385));
                return unit;
            }
            case 6: {
                AccountRepository repository = (AccountRepository) firstValue;
                Socks5ProxyItem proxyItem = (Socks5ProxyItem) secondValue;
                MutableState state = (MutableState) thirdValue;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Bitwise | rather than || makes both comparisons run on every pass; with
                    // short-circuiting, a changed repository would skip the changed(proxyItem)
                    // call. The repository is compared by instance and the item through changed.
                    boolean changed = composer.changedInstance(repository) | composer.changed(proxyItem);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        // The delete handler captures repository, item and state, and it is
                        // rebuilt only when one of the two compared values differs.
                        onClick = new ConfirmDeleteProxy(repository, proxyItem, state, 7);
                        composer.updateRememberedValue(onClick);
                    }
                    Buttons.TextButton((Callback) onClick, null, false, null, null, null, CoroutineScopes.BUTTON_CONTENT, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Modifier sectionModifier = (Modifier) firstValue;
                NativeUiState nativeUiState = (NativeUiState) secondValue;
                AccountRepository repository = (AccountRepository) thirdValue;
                Composer composer = (Composer) first;
                AuthFlowKt.StatusSection(sectionModifier, nativeUiState, repository, composer, AppHelper.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                AppScreenTexts texts = (AppScreenTexts) firstValue;
                Callback callback = (Callback) thirdValue;
                ValueCallback valueCallback = (ValueCallback) secondValue;
                Composer composer = (Composer) first;
                AuthFlowKt.SettingsSection(texts, callback, valueCallback, composer, AppHelper.updateChangedFlags(49));
                return unit;
            }
            case 9: {
                NativeUiState nativeUiState = (NativeUiState) firstValue;
                AppScreenTexts texts = (AppScreenTexts) secondValue;
                AccountRepository repository = (AccountRepository) thirdValue;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The capture mode is read from the UI state on each pass. The setter bound to
                    // the repository is remembered and rebuilt only when a different repository
                    // instance arrives.
                    CaptureMode captureMode = nativeUiState.captureMode;
                    boolean changed = composer.changedInstance(repository);
                    Object setCaptureMode = composer.rememberedValue();
                    if (changed || setCaptureMode == empty) {
                        setCaptureMode = new MainEventHandler(1, repository, AccountRepository.class, "setCaptureMode", "setCaptureMode(Lcom/velnotix/app/VpnCaptureMode;)V", 0, 0, 14);
                        composer.updateRememberedValue(setCaptureMode);
                    }
                    AuthFlowKt.CaptureModeSection(captureMode, texts, (Action) ((BoundLambda) setCaptureMode), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                AppScreenTexts texts = (AppScreenTexts) firstValue;
                String text = (String) secondValue;
                Callback callback = (Callback) thirdValue;
                Composer composer = (Composer) first;
                AuthFlowKt.InfoRow(texts, text, callback, composer, AppHelper.updateChangedFlags(1));
                return unit;
            }
            case 11: {
                ProxyMode proxyMode = (ProxyMode) firstValue;
                AppScreenTexts texts = (AppScreenTexts) thirdValue;
                Action onModeSelected = (Action) secondValue;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Builds a full-width row 58 tall with padding of 5, holding two mode options
                    // spaced 6 apart.
                    Modifier rowModifier = CoroutineScopes.padding(ModifierExtensionsKt.height(ModifierExtensionsKt.fillMaxWidth(companion, 1.0F), 58.0F), 5.0F);
                    RowPolicy rowPolicy = RowMeasure.rowMeasurePolicy(new SpacedArrangement(6.0F, new ComposeBlockLambda(0)), Alignments.CENTER_VERTICALLY, composer, 54);
                    long keyHash = composer.compoundKeyHash;
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    LayoutNode locals = composer.currentLocals();
                    Modifier materialized = MathUtils.materialize(composer, rowModifier);
                    DefaultProvider constructor = ComposerSlots.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    QrWriter.set(composer, ComposerSlots.SET_MEASURE_POLICY, rowPolicy);
                    QrWriter.set(composer, ComposerSlots.SET_LOCALS, locals);
                    QrWriter.setKeyHash(composer, Integer.valueOf(hash), ComposerSlots.SET_KEY_HASH);
                    QrWriter.initNode(composer, ComposerSlots.INIT_NODE);
                    QrWriter.set(composer, ComposerSlots.SET_MODIFIER, materialized);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Both options get weight 1.0; the clamp to Float.MAX_VALUE leaves 1.0
                    // unchanged.
                    WeightModifier ruleWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    // Each option is selected by its own equality check, so only the option
                    // matching proxyMode is marked, and a mode that is neither Rule nor Global
                    // marks none.
                    boolean isRule = proxyMode == ProxyMode.Rule;
                    String ruleLabel = texts.ruleLabel;
                    boolean ruleChanged = composer.changed(onModeSelected);
                    Object ruleClick = composer.rememberedValue();
                    if (ruleChanged || ruleClick == empty) {
                        // Index 1 goes to the rule option and 2 to the global one, so a single
                        // onModeSelected serves both. Each click lambda is rebuilt when
                        // onModeSelected changes.
                        ruleClick = new ModeClickLambda(onModeSelected, 1);
                        composer.updateRememberedValue(ruleClick);
                    }
                    AuthFlowKt.ModeOption(ruleWeight, isRule, ruleLabel, (Callback) ruleClick, composer, 0);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier globalWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    boolean isGlobal = proxyMode == ProxyMode.Global;
                    String globalLabel = texts.globalLabel;
                    boolean globalChanged = composer.changed(onModeSelected);
                    Object globalClick = composer.rememberedValue();
                    if (globalChanged || globalClick == empty) {
                        globalClick = new ModeClickLambda(onModeSelected, 2);
                        composer.updateRememberedValue(globalClick);
                    }
                    AuthFlowKt.ModeOption(globalWeight, isGlobal, globalLabel, (Callback) globalClick, composer, 0);
                    // Closes the row node that both options were emitted into.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                String address = (String) firstValue;
                AppScreenTexts texts = (AppScreenTexts) secondValue;
                String detail = (String) thirdValue;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Builds an outer row that is full width and 86 tall, padded 22 horizontally
                    // and 14 vertically. It holds the left column, the divider and the right
                    // column in that sequence.
                    Modifier rowModifier = CoroutineScopes.paddingSymmetric(ModifierExtensionsKt.height(ModifierExtensionsKt.fillMaxWidth(companion, 1.0F), 86.0F), 22.0F, 14.0F);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = RowMeasure.rowMeasurePolicy(CoroutineUtil.ROW_ARRANGEMENT, centerVertically, composer, 48);
                    long rowKey = composer.compoundKeyHash;
                    int rowHash = (int) (rowKey ^ (rowKey >>> 32));
                    LayoutNode rowLocals = composer.currentLocals();
                    Modifier rowMaterialized = MathUtils.materialize(composer, rowModifier);
                    // The factory and setter handles are pulled into locals once and reused for
                    // all four nodes this case opens.
                    DefaultProvider constructor = ComposerSlots.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposerSlots.SET_MEASURE_POLICY;
                    QrWriter.set(composer, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = ComposerSlots.SET_LOCALS;
                    QrWriter.set(composer, setLocals, rowLocals);
                    Integer rowHashValue = rowHash;
                    NodeSetter setKeyHash = ComposerSlots.SET_KEY_HASH;
                    QrWriter.setKeyHash(composer, rowHashValue, setKeyHash);
                    NodeInitializer initNode = ComposerSlots.INIT_NODE;
                    QrWriter.initNode(composer, initNode);
                    NodeSetter setModifier = ComposerSlots.SET_MODIFIER;
                    QrWriter.set(composer, setModifier, rowMaterialized);

                    // Left column: address label and value
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier leftWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    // The left column is weighted, stacks its children 8 apart and aligns them to
                    // the start.
                    ColumnPolicy leftPolicy = ColumnMeasure.columnMeasurePolicy(new SpacedArrangement(8.0F, new ComposeBlockLambda(0)), Alignments.START, composer, 6);
                    long leftKey = composer.compoundKeyHash;
                    int leftHash = (int) (leftKey ^ (leftKey >>> 32));
                    LayoutNode leftLocals = composer.currentLocals();
                    Modifier leftMaterialized = MathUtils.materialize(composer, leftWeight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    QrWriter.set(composer, setMeasurePolicy, leftPolicy);
                    QrWriter.set(composer, setLocals, leftLocals);
                    // Does the key-hash and init steps in one call; the outer row used separate
                    // setKeyHash and initNode calls for the same work.
                    LayoutHelper.setKeyHashAndInit(leftHash, composer, setKeyHash, composer, initNode);
                    QrWriter.set(composer, setModifier, leftMaterialized);
                    long textColor = AppColors.current().textColor;
                    CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextStyle titleStyle = ((TypographySet) composer.consume(typographyKey)).titleStyle;
                    FontWeight semiBold = FontWeight.SEMI_BOLD;
                    TextComposable.Text("IP 地址", null, textColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
                    // A nested row inside the left column holds the address text. Its modifier is
                    // the bare companion, so it adds no sizing of its own.
                    RowPolicy addressPolicy = RowMeasure.rowMeasurePolicy(new SpacedArrangement(6.0F, new ComposeBlockLambda(0)), centerVertically, composer, 54);
                    long addressKey = composer.compoundKeyHash;
                    int addressHash = (int) (addressKey ^ (addressKey >>> 32));
                    LayoutNode addressLocals = composer.currentLocals();
                    Modifier addressMaterialized = MathUtils.materialize(composer, companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    QrWriter.set(composer, setMeasurePolicy, addressPolicy);
                    QrWriter.set(composer, setLocals, addressLocals);
                    LayoutHelper.setKeyHashAndInit(addressHash, composer, setKeyHash, composer, initNode);
                    QrWriter.set(composer, setModifier, addressMaterialized);
                    long labelColor = AppColors.current().labelColor;
                    TextStyle bodyStyle = ((TypographySet) composer.consume(typographyKey)).bodyStyle;
                    TextComposable.Text(address, null, labelColor, 0L, FontWeight.MEDIUM, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 1572864, 24960, 110522);
                    // The two end calls close the nested address row and then the left column.
                    // Each startReusableNode in this case is paired with one end(true), four in
                    // all.
                    composer.end(true);
                    composer.end(true);

                    // Vertical divider between the columns
                    ContentScaleHelper.Box(ProgressIndicator.background(ModifierExtensionsKt.height(ModifierExtensionsKt.width(companion, 1.0F), 46.0F), AppColors.current().dividerColor, Launcher.RECTANGLE_SHAPE), composer, 0);

                    // Right column: connection label and detail text
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier rightWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    // The right column uses the same weight and spacing as the left, but aligns
                    // its children to the end.
                    ColumnPolicy rightPolicy = ColumnMeasure.columnMeasurePolicy(new SpacedArrangement(8.0F, new ComposeBlockLambda(0)), Alignments.END, composer, 54);
                    long rightKey = composer.compoundKeyHash;
                    int rightHash = (int) (rightKey ^ (rightKey >>> 32));
                    LayoutNode rightLocals = composer.currentLocals();
                    Modifier rightMaterialized = MathUtils.materialize(composer, rightWeight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    QrWriter.set(composer, setMeasurePolicy, rightPolicy);
                    QrWriter.set(composer, setLocals, rightLocals);
                    LayoutHelper.setKeyHashAndInit(rightHash, composer, setKeyHash, composer, initNode);
                    QrWriter.set(composer, setModifier, rightMaterialized);
                    TextComposable.Text(texts.connectionLabel, null, AppColors.current().textColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyKey)).titleStyle, composer, 1572864, 0, 131002);
                    long accentColor = AppColors.current().accentColor;
                    TextStyle captionStyle = ((TypographySet) composer.consume(typographyKey)).captionStyle;
                    // Draws the detail value in bold, monospaced and in the accent colour, below
                    // the connection label.
                    TextComposable.Text(detail, null, accentColor, 0L, FontWeight.BOLD, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 1, 0, captionStyle, composer, 1572864, 24576, 114490);
                    composer.end(true);
                    // Closes the right column, then the outer row.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                CaptureMode captureMode = (CaptureMode) firstValue;
                AppScreenTexts texts = (AppScreenTexts) thirdValue;
                Action onCaptureModeSelected = (Action) secondValue;
                Composer composer = (Composer) first;
                AuthFlowKt.CaptureModeSection(captureMode, texts, onCaptureModeSelected, composer, AppHelper.updateChangedFlags(1));
                return unit;
            }
            case 14: {
                TicketInfo ticket = (TicketInfo) firstValue;
                AppScreenTexts texts = (AppScreenTexts) secondValue;
                Callback callback = (Callback) thirdValue;
                Composer composer = (Composer) first;
                AuthFlowKt.TicketRow(ticket, texts, callback, composer, AppHelper.updateChangedFlags(1));
                return unit;
            }
            case 15: {
                ToolbarState toolbar = (ToolbarState) firstValue;
                Callback thirdCallback = (Callback) thirdValue;
                Callback secondCallback = (Callback) secondValue;
                Composer composer = (Composer) first;
                AuthFlowKt.Toolbar(toolbar, thirdCallback, secondCallback, composer, AppHelper.updateChangedFlags(49));
                return unit;
            }
            default: {
                // Drag handler: dragState.element holds the position already applied. The delta
                // from it is reversed if needed, turned into an offset and dispatched, and
                // whatever the scroller consumed, mapped back, is added to element. With element
                // 10 and a new value of 25 the delta is 15; if only 12 is consumed, element
                // becomes 22, and the unconsumed 3 is folded into the next call's delta.
                Ref.FloatRef dragState = (Ref.FloatRef) firstValue;
                TimerService scrollLogic = (TimerService) secondValue;
                ScrollController controller = (ScrollController) thirdValue;
                float floatValue = (Float) first;
                long offset = scrollLogic.toOffset(scrollLogic.reverseIfNeeded(floatValue - dragState.element));
                TimerService scroller = controller.scroller;
                float consumed = scrollLogic.reverseIfNeeded(scrollLogic.toFloat(scroller.dispatchScroll(scroller.scope, offset, 1)));
                dragState.element += consumed;
                return unit;
            }
        }
    }
}
