/*
 * Draws one of four screen sections as a three-argument composable, with caseIndex, fixed by
 * whichever constructor was used, selecting the branch. The six generic fields hold different
 * things per branch: a column of labeled chips for mode, rules, apps, proxies and a toggle (0),
 * update and link chips (1), an entry editor panel with dismiss and copy buttons (2), and a device
 * list with a batch text field (3). Each branch casts the fields back to the types its constructor
 * took and keeps event callbacks in remembered slots that are rebuilt only when their inputs
 * change.
 */
package app.core;

import kotlin.Unit;
import android.content.Context;

import java.util.ArrayList;

public final class ScreenContent2 implements ComposableFunction3 {
   /**
    * Each constructor sets this together with matching field types, and the casts in invoke depend
    * on that pairing.
    */
   public final int caseIndex;
   /**
    * Declared as Object so one class can carry differently typed values per branch; read them only
    * through the branch that matches caseIndex.
    */
   public final Object strings;
   public final Object state;
   public final Object item;
   public final AnyFunction callback;
   public final Object action;
   public final Object trailing;

   /**
    * Selects branch 0, the column of labeled chips.
    */
   public ScreenContent2(AppScreenTexts strings, NativeUiState state, AccountRepository item, Callback callback, Callback action, Callback trailing) {
      this.caseIndex = 0;
      this.strings = strings;
      this.state = state;
      this.item = item;
      this.callback = callback;
      this.action = action;
      this.trailing = trailing;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object flags) {
      int caseIndex = this.caseIndex;
      ModifierCompanion modifier = ModifierCompanion.instance;
      // Every branch returns this Unit value, since the interface returns Object.
      Unit unit = Unit.INSTANCE;
      // Sentinel the remembered-value slot returns while it holds nothing yet; each comparison
      // against it forces a callback to be built on first composition.
      BoundedCounter empty = ComposerEmpty.instance;
      Object trailing = this.trailing;
      Object action = this.action;
      AnyFunction callback = this.callback;
      Object item = this.item;
      Object strings = this.strings;
      Object state = this.state;
      // caseIndex 3 has no case label and is handled by default, as would any other value.
      switch (caseIndex) {
         case 0: {
            AppScreenTexts texts = (AppScreenTexts) strings;
            NativeUiState uiState = (NativeUiState) state;
            AccountRepository accountRepository = (AccountRepository) item;
            Callback onRowClick = (Callback) callback;
            Callback onDiagnosticsClick = (Callback) action;
            Callback onOpenRuleSettings = (Callback) trailing;
            UiComposer c = (UiComposer) composer;
            int changed = (Integer) flags;
            // Mask 0x11 keeps bits 0 and 4; the second argument is false only when bit 4 is set
            // and bit 0 clear, e.g. flags 16 gives false, while 17 and 0 give true.
            if (c.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               VectorIcon modeIcon = UiIcons.modeIcon();
               String title = texts.title;
               // Only ProxyMode.Rule picks ruleModeLabel; every other mode shows nonRuleModeLabel.
               String modeLabel = uiState.proxyMode == ProxyMode.Rule ? texts.ruleModeLabel : texts.nonRuleModeLabel;
               // Bitwise OR rather than || makes both changedInstance checks run every time, even
               // when the first already reports a change.
               boolean invalid = c.changedInstance(accountRepository) | c.changedInstance(uiState);
               Object onModeClick = c.rememberedValue();
               // The click handler is rebuilt when the repository or ui state object changes, or
               // on first use; otherwise the stored ScopeTask is reused, keeping the same instance
               // across recompositions.
               if (invalid || onModeClick == empty) {
                  onModeClick = new ScopeTask(19, accountRepository, uiState);
                  c.updateRememberedValue(onModeClick);
               }

               // Passed with no trailing content, while the next two chips get composable lambdas
               // built from SettingsToggleContent variants 0 and 1 and no click handler.
               AuthFlowKt.LabeledChip(modeIcon, title, modeLabel, false, 0L, 0L, null, (Callback) onModeClick, c, 0, 120);
               // A LoadingPlaceholder sits between each pair of adjacent chips in this branch.
               AuthFlowKt.LoadingPlaceholder(0, c);
               AuthFlowKt.LabeledChip(
                  NodeUtils.ruleIcon(),
                  texts.ruleSettingsTitle,
                  null,
                  false,
                  0L,
                  0L,
                  LambdaFactory.composableLambda(-1397420750, new SettingsToggleContent(uiState, accountRepository, 0), c),
                  null,
                  c,
                  1572864,
                  188
               );
               AuthFlowKt.LoadingPlaceholder(0, c);
               AuthFlowKt.LabeledChip(
                  ResultIcons.listIcon(),
                  texts.extraSettingsTitle,
                  null,
                  false,
                  0L,
                  0L,
                  LambdaFactory.composableLambda(100025361, new SettingsToggleContent(uiState, accountRepository, 1), c),
                  null,
                  c,
                  1572864,
                  188
               );
               AuthFlowKt.LoadingPlaceholder(0, c);
               // Rounded.Apps icon, built once and cached
               VectorIcon appsIcon = MathUtils.cachedIcon;
               // Checked against null only, so the vector is built on the first composition that
               // reaches here and MathUtils.cachedIcon serves all later ones, across instances.
               if (appsIcon == null) {
                  // The builder takes a 24 by 24 size and viewport; each moveTo through close
                  // below outlines one closed shape, and all shapes share the default solid fill.
                  VectorBuilder builder = new VectorBuilder("Rounded.Apps", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultFillType = VectorConstants.defaultFillType;
                  SolidFill fill = new SolidFill(ColorValue2.defaultValue);
                  IconPathBuilder path = new IconPathBuilder();
                  path.moveTo(4.0F, 8.0F);
                  path.horizontalLineTo(4.0F);
                  path.lineTo(8.0F, 4.0F);
                  path.lineTo(4.0F, 4.0F);
                  path.verticalLineTo(4.0F);
                  path.close();
                  path.moveTo(10.0F, 20.0F);
                  path.horizontalLineTo(4.0F);
                  path.verticalLineTo(-4.0F);
                  path.horizontalLineTo(-4.0F);
                  path.verticalLineTo(4.0F);
                  path.close();
                  path.moveTo(4.0F, 20.0F);
                  path.horizontalLineTo(4.0F);
                  path.verticalLineTo(-4.0F);
                  path.lineTo(4.0F, 16.0F);
                  path.verticalLineTo(4.0F);
                  path.close();
                  path.moveTo(4.0F, 14.0F);
                  path.horizontalLineTo(4.0F);
                  path.verticalLineTo(-4.0F);
                  path.lineTo(4.0F, 10.0F);
                  path.verticalLineTo(4.0F);
                  path.close();
                  path.moveTo(10.0F, 14.0F);
                  path.horizontalLineTo(4.0F);
                  path.verticalLineTo(-4.0F);
                  path.horizontalLineTo(-4.0F);
                  path.verticalLineTo(4.0F);
                  path.close();
                  path.moveTo(16.0F, 4.0F);
                  path.verticalLineTo(4.0F);
                  path.horizontalLineTo(4.0F);
                  path.lineTo(20.0F, 4.0F);
                  path.horizontalLineTo(-4.0F);
                  path.close();
                  path.moveTo(10.0F, 8.0F);
                  path.horizontalLineTo(4.0F);
                  path.lineTo(14.0F, 4.0F);
                  path.horizontalLineTo(-4.0F);
                  path.verticalLineTo(4.0F);
                  path.close();
                  path.moveTo(16.0F, 14.0F);
                  path.horizontalLineTo(4.0F);
                  path.verticalLineTo(-4.0F);
                  path.horizontalLineTo(-4.0F);
                  path.verticalLineTo(4.0F);
                  path.close();
                  path.moveTo(16.0F, 20.0F);
                  path.horizontalLineTo(4.0F);
                  path.verticalLineTo(-4.0F);
                  path.horizontalLineTo(-4.0F);
                  path.verticalLineTo(4.0F);
                  path.close();
                  // The nodes are added only after every shape is closed, then build produces the
                  // icon that is stored for reuse.
                  VectorBuilder.addPath(builder, path.nodes, fill);
                  appsIcon = builder.build();
                  MathUtils.cachedIcon = appsIcon;
               }

               AuthFlowKt.LabeledChip(appsIcon, texts.appsTitle, null, false, 0L, 0L, null, onRowClick, c, 0, 124);
               AuthFlowKt.LoadingPlaceholder(0, c);
               // The fourth argument is the negation of loadingSocks5Proxies, so it is true only
               // once loading has finished; clicks go to onDiagnosticsClick.
               AuthFlowKt.LabeledChip(
                  CoroutineScopes.proxyIcon(),
                  texts.socks5ProxiesTitle,
                  null,
                  !uiState.loadingSocks5Proxies,
                  0L,
                  0L,
                  LambdaFactory.composableLambda(-1200049713, new ProxyToggleContent(uiState, 0), c),
                  onDiagnosticsClick,
                  c,
                  1572864,
                  52
               );
               AuthFlowKt.LoadingPlaceholder(0, c);
               AuthFlowKt.LabeledChip(
                  UiIcons.modeIcon(),
                  texts.toggleLabel,
                  uiState.rulesEnabled ? texts.toggleOnLabel : texts.toggleOffLabel,
                  false,
                  0L,
                  0L,
                  null,
                  onOpenRuleSettings,
                  c,
                  0,
                  120
               );
            } else {
               c.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            NativeUiState uiState = (NativeUiState) state;
            AppScreenTexts texts = (AppScreenTexts) strings;
            // Here trailing holds a VersionInfo rather than a callback, matching the second
            // constructor's parameter order.
            VersionInfo updateInfo = (VersionInfo) trailing;
            AccountRepository accountRepository = (AccountRepository) item;
            Callback onRowClick = (Callback) callback;
            Callback onDiagnosticsClick = (Callback) action;
            UiComposer c = (UiComposer) composer;
            int changed = (Integer) flags;
            if (c.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               VectorIcon refreshIcon = AppUtilsKt.getRefreshIcon();
               // While checkingUpdate is true the chip shows enabledLabel, otherwise
               // disabledLabel.
               String label = uiState.checkingUpdate ? texts.enabledLabel : texts.disabledLabel;
               // Prefixes the version value, e.g. value "2.4.1" yields "v2.4.1"; a null value
               // would make concat throw.
               String versionText = "v".concat(updateInfo.value);
               boolean notChecking = !uiState.checkingUpdate;
               // Only the repository instance keys this handler; a changed uiState reuses the
               // stored OnDone.
               boolean invalid = c.changedInstance(accountRepository);
               Object onCheckUpdate = c.rememberedValue();
               if (invalid || onCheckUpdate == empty) {
                  onCheckUpdate = new OnDone(accountRepository, 2);
                  c.updateRememberedValue(onCheckUpdate);
               }

               // The fourth argument is true only while no update check is running, and clicks
               // invoke the remembered OnDone.
               AuthFlowKt.LabeledChip(refreshIcon, label, versionText, notChecking, 0L, 0L, null, (Callback) onCheckUpdate, c, 0, 112);
               AuthFlowKt.LoadingPlaceholder(0, c);
               // The two link chips carry no trailing text and pass the given callbacks straight
               // through, without remembering them.
               AuthFlowKt.LabeledChip(AppButtons.chevron(), texts.linkTitle, null, false, 0L, 0L, null, onRowClick, c, 0, 124);
               AuthFlowKt.LoadingPlaceholder(0, c);
               AuthFlowKt.LabeledChip(DelayUtil.infoIcon(), texts.secondaryLinkTitle, null, false, 0L, 0L, null, onDiagnosticsClick, c, 0, 124);
            } else {
               c.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            // In this branch strings carries the AppDispatchers entry, state and item the two
            // Action callbacks, action the String key and trailing an Android Context.
            AppDispatchers entry = (AppDispatchers) strings;
            Action onChange = (Action) state;
            Action onSelect = (Action) item;
            String key = (String) action;
            Callback onDismiss = (Callback) callback;
            Context context = (Context) trailing;
            UiComposer c = (UiComposer) composer;
            int changed = (Integer) flags;
            if (c.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Column container
               UiModifier columnModifier = CoroutineScopes.paddingTopBottom(modifier, 10.0F, 12.0F);
               HorizontalAlign centerHorizontally = AppHelper.centerHorizontally;
               // Children of the column are spaced 10 apart and centered horizontally.
               RowMeasurePolicy columnPolicy = ColumnLayout.rememberMeasure(new SpacerSpec(10.0F, new ComposeBlockLambda(0)), centerHorizontally, c, 54);
               long columnKeyHash = c.compositeKeyHash;
               // Folds the 64-bit composite key hash into an int by XOR of its two halves, e.g.
               // 0x0000000300000005 becomes 3 ^ 5 = 6.
               int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
               LocalMap columnLocals = c.currentLayoutNode();
               UiModifier columnMaterialized = MathUtils.materialize(c, columnModifier);
               NodeFactory factory = ComposerSlots.nodeFactory;
               // Opening a node creates it through the factory on first insertion and reuses the
               // existing one on recomposition; the setters after it then update that node.
               c.startNode();
               if (c.inserting) {
                  c.createNode(factory);
               } else {
                  c.useNode();
               }

               NodeSetter setMeasurePolicy = ComposerSlots.setMeasurePolicy;
               NodeUpdater.set(c, setMeasurePolicy, columnPolicy);
               NodeSetter setLocalMap = ComposerSlots.setLocalMap;
               NodeUpdater.set(c, setLocalMap, columnLocals);
               Integer columnKeyValue = columnKey;
               NodeSetter setCompositeKeyHash = ComposerSlots.setCompositeKeyHash;
               NodeUpdater.setIfChanged(c, columnKeyValue, setCompositeKeyHash);
               NodeCallback applyOnAttach = ComposerSlots.applyOnAttach;
               NodeUpdater.applyUpdate(c, applyOnAttach);
               NodeSetter setModifier = ComposerSlots.setModifier;
               NodeUpdater.set(c, setModifier, columnMaterialized);
               // Header row
               UiModifier rowModifier = ModifierExtensionsKt.fillWidth(modifier, 1.0F);
               VerticalAlign centerVertically = AppHelper.centerVertically;
               RowPolicy rowPolicy = SizeSpecUtil.rememberBox(LambdaFactory.startArrangement, centerVertically, c, 48);
               long rowKeyHash = c.compositeKeyHash;
               int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
               LocalMap rowLocals = c.currentLayoutNode();
               UiModifier rowMaterialized = MathUtils.materialize(c, rowModifier);
               c.startNode();
               if (c.inserting) {
                  c.createNode(factory);
               } else {
                  c.useNode();
               }

               NodeUpdater.set(c, setMeasurePolicy, rowPolicy);
               NodeUpdater.set(c, setLocalMap, rowLocals);
               HashUtils.updateCompositeKey(rowKey, c, setCompositeKeyHash, c, applyOnAttach);
               NodeUpdater.set(c, setModifier, rowMaterialized);
               String label = entry.label;
               if (!(1.0F > 0.0)) {
                  ArgChecks.throwIllegalArgument("invalid weight; must be greater than zero");
               }

               // Clamps the weight to at most Float.MAX_VALUE; with the constant 1.0 the label
               // gets weight 1.
               WeightModifier weight = new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
               // Reads the label style from the current value of textStyleLocal, so it follows
               // whatever typography an enclosing scope provides.
               TextSpec labelStyle = ((AppTypography) c.consume(LocalContentStyles.textStyleLocal)).labelStyle;
               TextComposable.show(label, weight, 0L, 0L, FontWeights.defaultWeight, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, c, 1572864, 0, 131004);
               // The dismiss button calls onDismiss directly; its content lambda is PageAction
               // variant 3, while the copy button uses variant 4.
               AppButtons.show(
                  onDismiss, null, false, null, null, null, LambdaFactory.composableLambda(1551555437, new PageAction(entry, 3), c), c, 805306368, 510
               );
               // The copy handler captures context, key, onSelect and entry, so a change to any of
               // them, or an empty slot, builds a new DispatchTask.
               boolean invalid = c.changedInstance(context) | c.changed(key) | c.changed(onSelect) | c.changed(entry);
               Object onCopy = c.rememberedValue();
               if (invalid || onCopy == empty) {
                  onCopy = new DispatchTask(context, key, onSelect, entry, 4);
                  c.updateRememberedValue(onCopy);
               }

               AppButtons.show(
                  (Callback) onCopy, null, false, null, null, null, LambdaFactory.composableLambda(-1598450346, new PageAction(entry, 4), c), c, 805306368, 510
               );
               // Ends the row: the editor that follows is a child of the column, not of the row.
               c.endReplaceableGroup(true);
               // The editor fills the width at a fixed height of 132.
               UiModifier editorModifier = ModifierExtensionsKt.height(ModifierExtensionsKt.fillWidth(modifier, 1.0F), 132.0F);
               boolean editorInvalid = c.changed(entry) | c.changed(onChange) | c.changed(onSelect) | c.changed(key);
               Object onValueChange = c.rememberedValue();
               // The new SessionAction is stored before use, so later compositions reuse it unless
               // entry, onChange, onSelect or key changes.
               if (editorInvalid || onValueChange == empty) {
                  SessionAction sessionAction = new SessionAction(key, entry, onChange, onSelect, 6);
                  c.updateRememberedValue(sessionAction);
                  onValueChange = sessionAction;
               }

               Action valueChange = (Action) onValueChange;
               boolean keyChanged = c.changed(key);
               Object onReset = c.rememberedValue();
               // The reset action depends only on key, so it survives changes to entry or to the
               // callbacks.
               if (keyChanged || onReset == empty) {
                  onReset = new ValueAction(5, key);
                  c.updateRememberedValue(onReset);
               }

               // Both actions come from remembered slots, so the editor receives the same
               // instances between compositions until their keys change.
               Launcher.show(valueChange, editorModifier, (Action) onReset, c, 48);
               // Closes the column begun at the top of this branch.
               c.endReplaceableGroup(true);
            } else {
               c.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            // In this branch item is an ArrayList of devices, callback and action are the edit and
            // delete actions, and trailing is an observable holding the batch text.
            NativeUiState uiState = (NativeUiState) state;
            AppScreenTexts texts = (AppScreenTexts) strings;
            ArrayList devices = (ArrayList) item;
            Action onEditDevice = (Action) callback;
            Action onDeleteDevice = (Action) action;
            ObservableValue batchFullText = (ObservableValue) trailing;
            UiComposer c = (UiComposer) composer;
            int changed = (Integer) flags;
            if (c.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Column container
               UiModifier columnModifier = CoroutineScopes.paddingTopBottom(
                  ModifierExtensionsKt.fillHeight(ModifierExtensionsKt.fillWidth(modifier, 1.0F), 0.86F), 20.0F, 10.0F
               );
               RowMeasurePolicy columnPolicy = ColumnLayout.rememberMeasure(new SpacerSpec(14.0F, new ComposeBlockLambda(0)), AppHelper.startHorizontally, c, 6);
               long columnKeyHash = c.compositeKeyHash;
               int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
               LocalMap columnLocals = c.currentLayoutNode();
               UiModifier columnMaterialized = MathUtils.materialize(c, columnModifier);
               NodeFactory factory = ComposerSlots.nodeFactory;
               c.startNode();
               if (c.inserting) {
                  c.createNode(factory);
               } else {
                  c.useNode();
               }

               NodeSetter setMeasurePolicy = ComposerSlots.setMeasurePolicy;
               NodeUpdater.set(c, setMeasurePolicy, columnPolicy);
               NodeSetter setLocalMap = ComposerSlots.setLocalMap;
               NodeUpdater.set(c, setLocalMap, columnLocals);
               Integer columnKeyValue = columnKey;
               NodeSetter setCompositeKeyHash = ComposerSlots.setCompositeKeyHash;
               NodeUpdater.setIfChanged(c, columnKeyValue, setCompositeKeyHash);
               NodeCallback applyOnAttach = ComposerSlots.applyOnAttach;
               NodeUpdater.applyUpdate(c, applyOnAttach);
               NodeSetter setModifier = ComposerSlots.setModifier;
               NodeUpdater.set(c, setModifier, columnMaterialized);
               // Header row
               RowPolicy rowPolicy = SizeSpecUtil.rememberBox(new SpacerSpec(12.0F, new ComposeBlockLambda(0)), AppHelper.centerVertically, c, 54);
               long rowKeyHash = c.compositeKeyHash;
               int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
               LocalMap rowLocals = c.currentLayoutNode();
               // The header row uses the bare modifier, with children spaced 12 apart and centered
               // vertically.
               UiModifier rowMaterialized = MathUtils.materialize(c, modifier);
               c.startNode();
               if (c.inserting) {
                  c.createNode(factory);
               } else {
                  c.useNode();
               }

               NodeUpdater.set(c, setMeasurePolicy, rowPolicy);
               NodeUpdater.set(c, setLocalMap, rowLocals);
               HashUtils.updateCompositeKey(rowKey, c, setCompositeKeyHash, c, applyOnAttach);
               NodeUpdater.set(c, setModifier, rowMaterialized);
               String title = texts.deviceListTitle;
               WeightModifier weight = new WeightModifier(1.0F, true);
               TextSpec bodyStyle = ((AppTypography) c.consume(LocalContentStyles.textStyleLocal)).bodyStyle;
               TextComposable.show(title, weight, 0L, 0L, FontWeights.defaultWeight, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, c, 1572864, 0, 131004);
               c.startReplaceableGroup(253385376);
               c.endReplaceableGroup(false);
               c.endReplaceableGroup(true);
               // Reading the observable's value here makes the field show the current batch text
               // on every pass.
               String batchText = (String) batchFullText.getValue();
               UiModifier fieldModifier = ModifierExtensionsKt.fillWidth(modifier, 1.0F);
               Object onBatchChange = c.rememberedValue();
               // No input is compared here; the stored MutableAction is created once, while the
               // slot is empty, and reused afterwards.
               if (onBatchChange == empty) {
                  onBatchChange = new MutableAction(5, batchFullText);
                  c.updateRememberedValue(onBatchChange);
               }

               // The eighth argument is a composable lambda built from ItemAction over the texts.
               OutlinedField.show(
                  batchText,
                  (Action) onBatchChange,
                  fieldModifier,
                  false,
                  false,
                  null,
                  null,
                  LambdaFactory.composableLambda(1815879223, new ItemAction(texts, 10), c),
                  CoroutineScopes.defaultTextStyle,
                  null,
                  null,
                  null,
                  null,
                  true,
                  0,
                  0,
                  null,
                  null,
                  c,
                  113246640,
                  12582912,
                  8257144
               );
               // Distinct group keys for the empty text and the list keep each outcome in its own
               // group, so switching between them replaces one with the other.
               if (uiState.devices.isEmpty()) {
                  c.startReplaceableGroup(-1436692152);
                  // With no devices only emptyText is shown; the list and its remembered content
                  // are not composed.
                  TextComposable.show(texts.emptyText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                  c.endReplaceableGroup(false);
               } else {
                  c.startReplaceableGroup(-1436523698);
                  WeightModifier listWeight = new WeightModifier(1.0F, true);
                  SpacerSpec spacing = new SpacerSpec(8.0F, new ComposeBlockLambda(0));
                  // The list content lambda is rebuilt when the device list, ui state, either
                  // action or the texts change.
                  boolean invalid = c.changedInstance(devices) | c.changedInstance(uiState) | c.changed(onEditDevice) | c.changedInstance(texts) | c.changed(onDeleteDevice);
                  Object listContent = c.rememberedValue();
                  if (invalid || listContent == empty) {
                     listContent = new DeviceListAction(devices, uiState, onEditDevice, onDeleteDevice, texts, 5);
                     c.updateRememberedValue(listContent);
                  }

                  // The list gets weight 1 and SpacerSpec 8 as its spacing argument.
                  SectionList.show(24576, 494, null, null, spacing, c, null, (Action) listContent, null, listWeight, null, false);
                  c.endReplaceableGroup(false);
               }

               // Closes the column; the header row was closed earlier, right after the empty group
               // pair.
               c.endReplaceableGroup(true);
            } else {
               c.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * Selects branch 2, the entry editor panel.
    */
   public ScreenContent2(AppDispatchers strings, Action state, Action item, String action, Callback callback, Context trailing) {
      this.caseIndex = 2;
      this.strings = strings;
      this.state = state;
      this.item = item;
      this.action = action;
      this.callback = callback;
      this.trailing = trailing;
   }

   /**
    * Selects branch 1; trailing holds the version shown beside the update chip.
    */
   public ScreenContent2(NativeUiState state, AppScreenTexts strings, VersionInfo trailing, AccountRepository item, Callback callback, Callback action) {
      this.caseIndex = 1;
      this.state = state;
      this.strings = strings;
      this.trailing = trailing;
      this.item = item;
      this.callback = callback;
      this.action = action;
   }

   /**
    * Selects branch 3, which invoke handles in its default case.
    */
   public ScreenContent2(NativeUiState state, AppScreenTexts strings, ArrayList item, Action callback, Action action, Callback ignoredCallback, ObservableValue trailing) {
      this.caseIndex = 3;
      this.state = state;
      this.strings = strings;
      this.item = item;
      this.callback = callback;
      this.action = action;
      this.trailing = trailing;
   }
}
