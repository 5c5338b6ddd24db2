/*
 * Lays out a scrolling form for adding or editing a SOCKS5 forwarding proxy. It shows a header,
 * text fields for name, host and port, username, password and remark, an enable card, then test,
 * optional delete, cancel and save buttons. Each field reads from and writes to a MutableState
 * supplied by the caller, so the form keeps no state of its own. Setters and button actions are
 * remembered in the composer and rebuilt only when a state or callback they capture changes.
 * Layout nodes opened with startNode are closed with endGroup(true) in strict nesting order.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
public final class ProxyConfigScreen implements ComposableFunction3 {
    public final MutableState name;

    public final MutableState username;

    public final MutableState password;

    /**
     * When true, a warning appears under the password field and the flag is passed to the test
     * action. It also disables save while proxyEnabled is true.
     */
    public final boolean passwordUnreadable;

    public final MutableState remark;

    public final MutableState testResult;

    public final ComposableFunction2 testProxy;

    public final String proxyId;

    /**
     * Passed into the test action and compared by instance, not equality, when deciding whether to
     * rebuild that action.
     */
    public final CoroutineScope sessionProvider;

    public final ComposableFunction4 onTestResult;

    public final MutableState host;

    public final MutableState port;

    /**
     * May be null; the delete button is emitted only when this is non-null.
     */
    public final Callback onDelete;

    public final Callback onDismiss;

    /**
     * Null means add mode. It picks the title and subtitle and is handed to the enable card and
     * the save label.
     */
    public final Socks5ProxyItem editingProxy;

    /**
     * While true, it disables close, delete, cancel, test and save.
     */
    public final MutableState saving;

    public final MutableState passwordVisible;

    public final MutableState proxyEnabled;

    /**
     * While true, it disables test and save.
     */
    public final MutableState testing;

    public final ComposableFunction8 onSave;

    public ProxyConfigScreen(MutableState name, MutableState username, MutableState password, boolean passwordUnreadable, MutableState remark, MutableState testResult, ComposableFunction2 testProxy, String proxyId, CoroutineScope sessionProvider, ComposableFunction4 onTestResult, MutableState host, MutableState port, Callback onDelete, Callback onDismiss, Socks5ProxyItem editingProxy, MutableState saving, MutableState passwordVisible, MutableState proxyEnabled, MutableState testing, ComposableFunction8 onSave) {
        this.name = name;
        this.username = username;
        this.password = password;
        this.passwordUnreadable = passwordUnreadable;
        this.remark = remark;
        this.testResult = testResult;
        this.testProxy = testProxy;
        this.proxyId = proxyId;
        this.sessionProvider = sessionProvider;
        this.onTestResult = onTestResult;
        this.host = host;
        this.port = port;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.editingProxy = editingProxy;
        this.saving = saving;
        this.passwordVisible = passwordVisible;
        this.proxyEnabled = proxyEnabled;
        this.testing = testing;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are a column scope, the composer and a boxed int of flags.
        ScopeReceiver columnScope = (ScopeReceiver) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Throws NullPointerException on a null scope before any node is started.
        columnScope.getClass();
        // The body runs unless bits 0 and 4 of the flags read exactly 16, in which case the
        // previous output is kept.
        if (composer.shouldSkip(intValue & 1, (intValue & 17) != 16)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The outer column fills the width, applies insets, scrolls vertically with a
            // remembered scroll state, then pads by 20 and 12.
            Modifier scrollModifier = CoroutineScopes.padding(ScrollKt.verticalScroll(LayoutKt.applyInsets(ModifierExtensionsKt.fillWidth(modifierCompanion, 1.0f)), ScrollKt.rememberScrollState(composer), true, true, null), 20.0f, 12.0f);
            SpacedArrangement columnSpacing = new SpacedArrangement(14.0f, new Alignment(0));
            HorizontalAlignment columnAlignment = AppHelper.VERTICAL_TOP;
            ColumnMeasure columnMeasure = ColumnKt.columnMeasurePolicy(columnSpacing, columnAlignment, composer, 6);
            long key = composer.composerKey;
            // Folds the 64-bit key into an int by XOR-ing its high and low halves. For example,
            // key 0x1_00000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (key ^ key >>> 32);
            LayoutNode localMap = composer.currentLayoutNode();
            Modifier columnModifier = LayoutKt.materialize(composer, scrollModifier);
            ComposeNodeKt.INSTANCE.getClass();
            NodeConstructor constructor = ComposerSlots.CONSTRUCTOR;
            composer.startNode();
            // A new node is created on first insertion; on later passes the existing node is
            // reused instead.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The outer column's node gets its measure policy, local map, key hash, dirty step and
            // modifier in this order. Every later node repeats the same steps, with
            // applyCompositeKey handling the key hash and dirty step.
            Slot setMeasurePolicy = ComposerSlots.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, columnMeasure);
            Slot setLocalMap = ComposerSlots.SET_LOCAL_MAP;
            Updater.set(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Slot setKeyHash = ComposerSlots.SET_COMPOSITE_KEY_HASH;
            Updater.setBoxed(composer, boxedKeyHash, setKeyHash);
            SlotAction applyDirty = ComposerSlots.APPLY_DIRTY;
            Updater.initDirty(composer, applyDirty);
            Slot setModifier = ComposerSlots.SET_MODIFIER;
            Updater.set(composer, setModifier, columnModifier);

            // Header: icon, title and close button.
            VerticalAlignment headerAlignment = AppHelper.HORIZONTAL_CENTER;
            // Header row: icon, title column and close button, spaced 12 apart.
            RowPolicy headerRow = RowColumnMeasure.rowMeasurePolicy(new SpacedArrangement(12.0f, new Alignment(0)), headerAlignment, composer, 54);
            long key1 = composer.composerKey;
            int keyHash1 = (int) (key1 ^ key1 >>> 32);
            LayoutNode localMap1 = composer.currentLayoutNode();
            Modifier headerModifier = LayoutKt.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, headerRow);
            Updater.set(composer, setLocalMap, localMap1);
            ComposerHelpers.applyCompositeKey(keyHash1, composer, setKeyHash, composer, applyDirty);
            Updater.set(composer, setModifier, headerModifier);
            // The icon background is the theme primary color at 10% alpha.
            long iconBackground = Colors.withAlpha(0.1f, ThemeColors.current().primary);
            SurfaceKt.Surface(null, Shapes.DEFAULT, iconBackground, 0L, 0.0f, 0.0f, null, CoroutineScopes.headerIcon, composer, 12582912, 121);
            RowScope rowScope = RowScope.INSTANCE;
            // Weight 1 lets the title column take the width left between the icon and the close
            // button.
            Modifier titleModifier = RowScopeKt.weight(rowScope, 1.0f);
            ColumnMeasure titleColumn = ColumnKt.columnMeasurePolicy(new SpacedArrangement(3.0f, new Alignment(0)), columnAlignment, composer, 6);
            long key2 = composer.composerKey;
            int keyHash2 = (int) (key2 ^ key2 >>> 32);
            LayoutNode localMap2 = composer.currentLayoutNode();
            Modifier titleColumnModifier = LayoutKt.materialize(composer, titleModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, titleColumn);
            Updater.set(composer, setLocalMap, localMap2);
            ComposerHelpers.applyCompositeKey(keyHash2, composer, setKeyHash, composer, applyDirty);
            Updater.set(composer, setModifier, titleColumnModifier);
            Socks5ProxyItem editingProxy = this.editingProxy;
            // A null editingProxy selects the add title; otherwise the edit title is shown, and
            // the subtitle below follows the same rule.
            String title = editingProxy == null ? "新增转发代理" : "编辑转发代理";
            LocalKey localTypography = LocalColors.localColors;
            TextStyle titleStyle = ((LocalColorsHolder) composer.consume(localTypography)).textStyle;
            TextComposable.Text(title, null, 0L, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            TextComposable.Text(editingProxy == null ? "配置 SOCKS5 服务器连接信息" : "修改 SOCKS5 服务器连接信息", null, ThemeColors.current().onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            // Closes the title column node.
            composer.endGroup(true);
            MutableState saving = this.saving;
            // The close button is disabled while saving.
            boolean closeEnabled = !AuthFlowKt.unboxBoolean(saving);
            ComposableLambda closeIcon = CoroutineScopes.closeIcon;
            Callback onDismiss = this.onDismiss;
            IconButtonKt.IconButton(onDismiss, null, closeEnabled, null, null, closeIcon, composer, 1572864, 58);
            // Closes the header row node.
            composer.endGroup(true);

            // Name field.
            MutableState name = this.name;
            String nameValue = (String) name.getValue();
            boolean nameChanged = composer.changed(name);
            Object nameSetter = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.INSTANCE;
            // The setter is made once per name state and reused. It is rebuilt only if a different
            // state object arrives or nothing has been remembered yet.
            if (nameChanged || nameSetter == empty) {
                nameSetter = new StateUpdateLambda(29, name);
                composer.updateRememberedValue(nameSetter);
            }
            TextFieldKt.OutlinedTextField(nameValue, (ValueCallback) nameSetter, ModifierExtensionsKt.fillWidth(modifierCompanion, 1.0f), false, false, null, CoroutineScopes.nameLabel, CoroutineScopes.namePlaceholder, null, null, null, null, null, true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);

            // Host and port fields side by side.
            SpacedArrangement fieldSpacing = new SpacedArrangement(12.0f, new Alignment(0));
            VerticalAlignment rowAlignment = AppHelper.VERTICAL_CENTER;
            RowPolicy addressRow = RowColumnMeasure.rowMeasurePolicy(fieldSpacing, rowAlignment, composer, 6);
            long key3 = composer.composerKey;
            int keyHash3 = (int) (key3 ^ key3 >>> 32);
            LayoutNode localMap3 = composer.currentLayoutNode();
            Modifier addressModifier = LayoutKt.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, addressRow);
            Updater.set(composer, setLocalMap, localMap3);
            ComposerHelpers.applyCompositeKey(keyHash3, composer, setKeyHash, composer, applyDirty);
            Updater.set(composer, setModifier, addressModifier);
            MutableState host = this.host;
            String hostValue = (String) host.getValue();
            // Host weight 1.25 against port weight 0.75 splits the row's free width 62.5% to
            // 37.5%, since 1.25 / 2.0 = 0.625.
            Modifier hostModifier = RowScopeKt.weight(rowScope, 1.25f);
            OutlineStyle hostKeyboard = new OutlineStyle(0, 5, 0, 122);
            boolean hostChanged = composer.changed(host);
            Object hostSetter = composer.rememberedValue();
            if (hostChanged || hostSetter == empty) {
                // Host, port, username and password each get their own ProxyFieldUpdater, told
                // apart by the first argument.
                hostSetter = new ProxyFieldUpdater(0, host);
                composer.updateRememberedValue(hostSetter);
            }
            TextFieldKt.OutlinedTextField(hostValue, (ValueCallback) hostSetter, hostModifier, false, false, null, CoroutineScopes.hostLabel, CoroutineScopes.hostPlaceholder, null, null, null, hostKeyboard, null, true, 0, 0, null, null, composer, 14155776, 12779520, 8224568);
            MutableState port = this.port;
            String portValue = (String) port.getValue();
            Modifier portModifier = RowScopeKt.weight(rowScope, 0.75f);
            OutlineStyle portKeyboard = new OutlineStyle(0, 3, 0, 123);
            boolean portChanged = composer.changed(port);
            Object portSetter = composer.rememberedValue();
            if (portChanged || portSetter == empty) {
                portSetter = new ProxyFieldUpdater(1, port);
                composer.updateRememberedValue(portSetter);
            }
            TextFieldKt.OutlinedTextField(portValue, (ValueCallback) portSetter, portModifier, false, false, null, CoroutineScopes.portLabel, CoroutineScopes.portPlaceholder, null, null, null, portKeyboard, null, true, 0, 0, null, null, composer, 14155776, 12779520, 8224568);
            // Closes the host and port row node.
            composer.endGroup(true);

            // Username field.
            MutableState username = this.username;
            String usernameValue = (String) username.getValue();
            Modifier usernameModifier = ModifierExtensionsKt.fillWidth(modifierCompanion, 1.0f);
            OutlineStyle usernameKeyboard = new OutlineStyle(0, 0, 0, 126);
            boolean usernameChanged = composer.changed(username);
            Object usernameSetter = composer.rememberedValue();
            if (usernameChanged || usernameSetter == empty) {
                usernameSetter = new ProxyFieldUpdater(3, username);
                composer.updateRememberedValue(usernameSetter);
            }
            TextFieldKt.OutlinedTextField(usernameValue, (ValueCallback) usernameSetter, usernameModifier, false, false, null, CoroutineScopes.usernameLabel, CoroutineScopes.usernamePlaceholder, null, null, null, usernameKeyboard, null, true, 0, 0, null, null, composer, 14156160, 12779520, 8224568);

            // Password field, masked unless the user chose to show it.
            MutableState password = this.password;
            String passwordValue = (String) password.getValue();
            Modifier passwordModifier = ModifierExtensionsKt.fillWidth(modifierCompanion, 1.0f);
            MutableState passwordVisible = this.passwordVisible;
            // The password is masked unless passwordVisible is true, and a new
            // PasswordVisualTransformation is created on every pass that masks.
            VisualTransformation passwordTransformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? VisualTransformations.NONE : new PasswordVisualTransformation();
            boolean passwordChanged = composer.changed(password);
            Object passwordSetter = composer.rememberedValue();
            if (passwordChanged || passwordSetter == empty) {
                passwordSetter = new ProxyFieldUpdater(4, password);
                composer.updateRememberedValue(passwordSetter);
            }
            boolean passwordUnreadable = this.passwordUnreadable;
            // The placeholder slot shows PasswordHintContent built from passwordUnreadable. The
            // trailing slot holds a toggle bound to passwordVisible.
            TextFieldKt.OutlinedTextField(passwordValue, (ValueCallback) passwordSetter, passwordModifier, false, false, null, CoroutineScopes.passwordLabel, CloseUtils.composableLambda(-2084755562, new PasswordHintContent(passwordUnreadable), composer), null, CloseUtils.composableLambda(-455386668, new VisibilityToggleContent(5, passwordVisible), composer), passwordTransformation, null, null, true, 0, 0, null, null, composer, 819462528, 12582912, 8240440);
            // Both branches open a group with different keys, so the composer sees the warning's
            // presence as its own group. endGroup(false) then closes whichever was opened.
            if (passwordUnreadable) {
                composer.startGroup(1382737598);
                TextComposable.Text("该代理在其他设备设置了密码，本机无法读取；请重新填写后再测试或启用。", null, ThemeColors.current().error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LocalColorsHolder) composer.consume(localTypography)).contentColor, composer, 6, 0, 131066);
            } else {
                composer.startGroup(1090819805);
            }
            composer.endGroup(false);

            // Remark field.
            MutableState remark = this.remark;
            String remarkValue = (String) remark.getValue();
            boolean remarkChanged = composer.changed(remark);
            Object remarkSetter = composer.rememberedValue();
            if (remarkChanged || remarkSetter == empty) {
                remarkSetter = new StateUpdateLambda(28, remark);
                composer.updateRememberedValue(remarkSetter);
            }
            TextFieldKt.OutlinedTextField(remarkValue, (ValueCallback) remarkSetter, ModifierExtensionsKt.fillWidth(modifierCompanion, 1.0f), false, false, null, CoroutineScopes.remarkLabel, CoroutineScopes.remarkPlaceholder, null, null, null, null, null, false, 0, 3, null, null, composer, 14156160, 805306368, 7864120);

            MutableState proxyEnabled = this.proxyEnabled;
            // The enable card uses primary at 5% alpha as its background and a 1-unit outline
            // border at 72% alpha. Its content receives proxyEnabled and editingProxy.
            CardKt.Card(null, null, UiHelpers.cardColors(Colors.withAlpha(0.05f, ThemeColors.current().primary), composer, 0), null, BorderKt.border(1.0f, Colors.withAlpha(0.72f, ThemeColors.current().outline)), CloseUtils.composableLambda(640885975, new ProxyCardContent(proxyEnabled, editingProxy), composer), composer, 196608, 11);

            // Test button.
            Modifier testModifier = ModifierExtensionsKt.fillWidth(modifierCompanion, 1.0f);
            MutableState testing = this.testing;
            // Testing is allowed only when neither a test nor a save is in progress.
            boolean testEnabled = !(Boolean) testing.getValue() && !(Boolean) saving.getValue();
            BorderStroke testBorder = BorderKt.border(1.0f, ThemeColors.current().primary);
            boolean unreadableChanged = composer.changedBoolean(passwordUnreadable);
            MutableState testResult = this.testResult;
            // Using | rather than || means every changed() call runs on each pass, whatever the
            // earlier ones return.
            boolean resultChanged = unreadableChanged | composer.changed(testResult);
            ComposableFunction2 testProxy = this.testProxy;
            boolean testProxyChanged = resultChanged | composer.changed(testProxy);
            String proxyId = this.proxyId;
            boolean proxyIdChanged = testProxyChanged | composer.changed(proxyId);
            CoroutineScope sessionProvider = this.sessionProvider;
            boolean sessionChanged = proxyIdChanged | composer.changedInstance(sessionProvider);
            ComposableFunction4 onTestResult = this.onTestResult;
            // The action is rebuilt if any captured input changes: the unreadable flag, result
            // state, test function, id, scope, callback or any of the four connection fields.
            boolean testInputsChanged = sessionChanged | composer.changedInstance(onTestResult) | composer.changed(host) | composer.changed(port) | composer.changed(username) | composer.changed(password);
            Object testAction = composer.rememberedValue();
            if (testInputsChanged || testAction == empty) {
                testAction = new TestProxyAction(passwordUnreadable, testProxy, proxyId, sessionProvider, testResult, testing, onTestResult, host, port, username, password);
                composer.updateRememberedValue(testAction);
            }
            // The button label is built from testing and testResult.
            ActionButton.render((Callback) testAction, testModifier, testEnabled, null, null, testBorder, null, CloseUtils.composableLambda(788228311, new StateLabelContent(7, testing, testResult), composer), composer, 805306416, 440);

            // Delete button, only when a delete action is given.
            Callback onDelete = this.onDelete;
            // Delete uses the same two-key group pattern as the password warning, keeping the
            // group structure balanced whether or not the button appears.
            if (onDelete != null) {
                composer.startGroup(1385991327);
                Modifier deleteModifier = ModifierExtensionsKt.fillWidth(modifierCompanion, 1.0f);
                boolean deleteEnabled = !(Boolean) saving.getValue();
                BorderStroke deleteBorder = BorderKt.border(1.0f, ThemeColors.current().error);
                ButtonColorsProvider colorsProvider = ButtonColorDefaults.PROVIDER;
                // Delete is drawn as an outlined button in the theme error color and is disabled
                // while saving.
                ActionButton.render(onDelete, deleteModifier, deleteEnabled, null, ButtonColorDefaults.outlinedButtonColors(ThemeColors.current().error, composer), deleteBorder, null, CoroutineScopes.deleteLabel, composer, 805306416, 424);
            } else {
                composer.startGroup(1090819805);
            }
            composer.endGroup(false);

            // Cancel and save buttons.
            RowPolicy buttonRow = RowColumnMeasure.rowMeasurePolicy(new SpacedArrangement(12.0f, new Alignment(0)), rowAlignment, composer, 6);
            long key4 = composer.composerKey;
            int keyHash4 = (int) (key4 ^ key4 >>> 32);
            LayoutNode localMap4 = composer.currentLayoutNode();
            Modifier buttonRowModifier = LayoutKt.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, buttonRow);
            Updater.set(composer, setLocalMap, localMap4);
            ComposerHelpers.applyCompositeKey(keyHash4, composer, setKeyHash, composer, applyDirty);
            Updater.set(composer, setModifier, buttonRowModifier);
            Modifier cancelModifier = RowScopeKt.weight(rowScope, 1.0f);
            boolean cancelEnabled = !(Boolean) saving.getValue();
            ComposableLambda cancelLabel = CoroutineScopes.cancelLabel;
            boolean saveEnabled = false;
            // Cancel reuses onDismiss, the same callback as the header close button.
            ActionButton.render(onDismiss, cancelModifier, cancelEnabled, null, null, null, null, cancelLabel, composer, 805306368, 504);
            Modifier saveModifier = RowScopeKt.weight(rowScope, 1.0f);
            // Saving an enabled proxy needs a readable password.
            if (!(Boolean) saving.getValue() && !(Boolean) testing.getValue() && (!(Boolean) proxyEnabled.getValue() || !passwordUnreadable)) {
                // For example, with saving false, testing false, proxyEnabled true and
                // passwordUnreadable true, the last clause is false and save stays disabled.
                // Turning proxyEnabled off enables it.
                saveEnabled = true;
            }
            ButtonColorsProvider saveColorsProvider = ButtonColorDefaults.PROVIDER;
            ButtonColors saveColors = ButtonColorDefaults.buttonColors(ThemeColors.current().primary, 0L, 0L, 0L, composer, 14);
            ComposableFunction8 onSave = this.onSave;
            // onDismiss is part of the change check because SaveProxyAction captures it along with
            // every form state.
            boolean saveInputsChanged = composer.changed(onSave) | composer.changed(name) | composer.changed(host) | composer.changed(port) | composer.changed(username) | composer.changed(password) | composer.changed(remark) | composer.changed(proxyEnabled) | composer.changed(onDismiss);
            Object saveAction = composer.rememberedValue();
            if (saveInputsChanged || saveAction == empty) {
                SaveProxyAction action = new SaveProxyAction(onSave, saving, name, host, port, username, password, remark, proxyEnabled, onDismiss);
                composer.updateRememberedValue(action);
                saveAction = action;
            }
            // Save is a filled button in the primary color, with its label built from editingProxy
            // and saving.
            ActionButton.renderFilled((Callback) saveAction, saveModifier, saveEnabled, null, saveColors, null, null, null, CloseUtils.composableLambda(-1896414543, new ProxyCardContent(editingProxy, saving), composer), composer, 805306368, 488);
            // Closes the button row node.
            composer.endGroup(true);
            // Adds 8 units of space after the button row, inside the scrolling column.
            SpacerKt.Spacer(composer, ModifierExtensionsKt.height(modifierCompanion, 8.0f));
            // Closes the outer column node opened at the top.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
