/*
 * Implements a three-argument callable whose behaviour is chosen by caseIndex across twelve
 * branches (cases 0 to 10 plus default), each casting captured1 and captured2 to the types it
 * needs and reading obj, obj2 and obj3 in its own way. Most branches take obj2 as a Composer and
 * obj3 as an Integer bit mask, emit UI through that Composer and return Unit. Case 9 returns a
 * Modifier and the default branch returns a PointerHandlerElement. Case 4 only starts a repository
 * launch, and case 10 sets a font span on a Spannable. Several branches fetch a value with N(),
 * compare it with the EMPTY sentinel and, when it matches or an f/h check on its inputs returns
 * true, build a replacement and hand it to h0.
 */
package app.core;

import kotlin.Unit;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlinx.coroutines.CoroutineScope;
import android.text.Spanned;

public final class ComposeLambdaImpl implements ComposableFunction3 {
    /**
     * Selects the branch in invoke; any value other than 0 to 10 falls through to the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Untyped first capture; each branch casts it to its own type, so a mismatched caseIndex and
     * capture fails with ClassCastException at the cast.
     */
    public final Object captured1;
    /**
     * Untyped second capture, cast per branch in the same way as captured1.
     */
    public final Object captured2;

    /**
     * Stores the three values exactly as given; captured1 may hold anything the chosen branch
     * expects.
     */
    public ComposeLambdaImpl(int caseIndex, Object captured1, Object captured2) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * Same fields as the other constructor with the arguments in a different order, and with the
     * first capture typed as StateCell.
     */
    public ComposeLambdaImpl(Object captured2, StateCell captured1, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured2 = captured2;
        this.captured1 = captured1;
    }

    /**
     * Dispatches on caseIndex. In Composer-based branches obj3 is unboxed as an int, so a null or
     * non-Integer third argument throws before any UI is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final int switchingField = this.caseIndex;

        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Sentinel that the N() results are compared against by identity to decide whether a fresh
        // object must be built.
        final BoundedCounter empty = ComposerEmpty.EMPTY;
        Unit unitValue = Unit.INSTANCE;
        final Object captured2 = this.captured2;
        final Object captured1 = this.captured1;
        // Zero used as a constant: in the `i != 0` tails of some Q conditions it is always false,
        // and in case 10 it is the style value used when no FontStyle is set.
        final int i = 0;
        switch (switchingField) {
            // Box with a full-size fill modifier that hosts an ActionPair and, while the boolean
            // state is true, a progress indicator over it.
            case 0:
                StateCell mutableState = (StateCell) captured1;

                String str = (String) captured2;

                final ScopeReceiver boxScope = (ScopeReceiver)obj;

                final Composer composer = (Composer)obj2;
                final int changedValue = (Integer)obj3;
                // getClass() on the receiver throws NullPointerException when the scope is null,
                // so a null receiver stops here.
                boxScope.getClass();
                // The second argument is false only when bits 0 and 4 of the mask are exactly 16;
                // for changedValue 16 it is false, for 17 or 0 it is true. When Q returns false
                // the else branch calls T() instead.
                if (composer.Q(changedValue & 1, (changedValue & 17) != 16)) {
                    ColorCompanion fill = ModifierExtensionsKt.FILL;
                    ShapeValue boxPolicy = ContentScaleHelper.measurePolicy(AppHelper.BOX_ALIGNMENT, false);
                    long hashSource = composer.T;
                    // Folds the 64-bit value into an int by XOR of its high and low halves;
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = (int) (hashSource ^ (hashSource >>> 32));
                    LocalValues locals = composer.l();
                    Modifier materialized = MathUtils.materialize(composer, fill);
                    UiNodeHolder.COMPANION.getClass();
                    NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                    composer.b0();
                    // Branches on the S flag: the node factory is passed to k() when S is set,
                    // otherwise k0() is called, and the setters below run in both cases.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    // Applies measure policy, locals, key hash, init and modifier in this fixed
                    // order to the node opened above.
                    NodeUpdater.set(composer, UiNodeOps.SET_MEASURE_POLICY, boxPolicy);
                    NodeUpdater.set(composer, UiNodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(composer, keyHash, UiNodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, UiNodeOps.INIT);
                    NodeUpdater.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                    AppHelper boxInstance = AppHelper.INSTANCE;
                    Modifier contentModifier = CoroutineScopes.padding(fill, 1.0f);
                    // The `|` (not `||`) makes both f checks run every time, so each input is
                    // checked even when the first already reports true.
                    boolean changed = composer.f(mutableState) | composer.f(str);
                    Object firstAction = composer.N();
                    if (changed || firstAction == empty) {
                        // Flag 0 distinguishes this action from the second one built below from
                        // the same string and state.
                        firstAction = new StringStateAction(str, mutableState, 0);
                        composer.h0(firstAction);
                    }
                    Action onFirst = (Action) firstAction;
                    // Checks the same two inputs again, in reverse order, for the slot of the
                    // second action with flag 1.
                    boolean changedAgain = composer.f(str) | composer.f(mutableState);
                    Object secondAction = composer.N();
                    if (changedAgain || secondAction == empty) {
                        secondAction = new StringStateAction(str, mutableState, 1);
                        composer.h0(secondAction);
                    }
                    // Shows the two actions with the padded content modifier; 48 is passed
                    // unchanged as the trailing int argument.
                    ActionPair.show(onFirst, contentModifier, (Action) secondAction, composer, 48);
                    // Indicator is drawn only while the state holds true; both branches call Y
                    // with a different key and then reach p(false).
                    if ((Boolean) mutableState.getValue()) {
                        composer.Y(1872215792);
                        CircularProgressKt.indicator(boxInstance.align(modifierCompanion, AppHelper.OVERLAY_ALIGNMENT), AppTheme.colors().accent, 0.0f, 0L, 0, 0.0f, composer, 0, 60);
                    } else {
                        composer.Y(1570425088);
                    }
                    composer.p(false);
                    // p(true) after p(false) matches the node opened by b0 above.
                    composer.p(true);
                } else {
                    composer.T();
                }
                return unitValue;

            // Clears a retained ItemList, lets the captured action refill it, then renders it with
            // the captured parameters.
            case 1:
                Action action = (Action) captured1;
                ItemListParams params = (ItemListParams) captured2;
                final ScopeReceiver scopeReceiver = (ScopeReceiver)obj;

                final Composer composer2 = (Composer)obj2;
                final int changedValue2 = (Integer)obj3;
                if (composer2.Q(changedValue2 & 1, (changedValue2 & 17) != 16)) {
                    Object remembered = composer2.N();
                    // ItemList is created only on the first pass where N() yields the sentinel;
                    // later passes reuse the same instance.
                    if (remembered == empty) {
                        remembered = new ItemList();
                        composer2.h0(remembered);
                    }
                    ItemList lazyListScope = (ItemList) remembered;
                    // Clearing before the action runs stops entries from an earlier pass from
                    // accumulating; an action that adds nothing leaves the list empty.
                    lazyListScope.items.clear();
                    action.invoke(lazyListScope);
                    lazyListScope.render(params, composer2, 0);
                } else {
                    composer2.T();
                }
                return unitValue;


            // Shows activeLabel when the state is true and inactiveLabel otherwise, in the accent
            // color.
            case 2:
                ToggleLabels labels = (ToggleLabels) captured2;
                MutableBoolean mutableState3 = (StateCell) captured1;
                final RowScope rowScope = (RowScope)obj;
                Composer composer4 = (Composer)obj2;
                int changedValue4 = (Integer)obj3;
                rowScope.getClass();
                if (composer4.Q(changedValue4 & 1, (changedValue4 & 17) != 16 ? true : i != 0)) {
                    TextComposable.text(((Boolean) mutableState3.getValue()).booleanValue() ? labels.activeLabel : labels.inactiveLabel, null, AppTheme.colors().accent, 0L, FontWeight.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1572864, 0, 262074);
                } else {
                    composer4.T();
                }
                return unitValue;

            // Builds a column (10 spacing, 14 padding, full width) holding a row with a label and
            // a switch, followed by a muted description line.
            case 3:
                NativeUiState launcherUiState = (NativeUiState) captured1;
                AccountRepository appLauncherViewModel = (AccountRepository) captured2;

                final ScopeReceiver scopeColumnReceiver = (ScopeReceiver)obj;

                final Composer composer5 = (Composer)obj2;
                final int changedValue5 = (Integer)obj3;
                scopeColumnReceiver.getClass();
                if (composer5.Q(changedValue5 & 1, (changedValue5 & 17) != 16)) {
                    Modifier columnModifier = CoroutineScopes.padding(ModifierExtensionsKt.fillMaxWidth(modifierCompanion, 1.0f), 14.0f);
                    WWParam columnSpacing = new WWParam(0);
                    // Column spacing 10 with a WWParam(0); the trailing 6 is passed as the int
                    // argument.
                    ColumnPolicy columnPolicy = PointerInputModifier.columnPolicy(new PaddingHelper(10.0f, columnSpacing), AppHelper.COLUMN_ALIGNMENT, composer5, 6);
                    long hashSource3 = composer5.T;
                    int keyHash3 = (int) (hashSource3 ^ (hashSource3 >>> 32));
                    LocalValues locals3 = composer5.l();
                    Modifier materialized3 = MathUtils.materialize(composer5, columnModifier);
                    UiNodeHolder.COMPANION.getClass();
                    NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
                    composer5.b0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.k0();
                    }
                    NodeSetter setPolicy = UiNodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer5, setPolicy, columnPolicy);
                    NodeSetter setLocals = UiNodeOps.SET_LOCALS;
                    NodeUpdater.set(composer5, setLocals, locals3);
                    Integer boxedHash = keyHash3;
                    NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer5, boxedHash, setKeyHash);
                    NodeInit nodeInit = UiNodeOps.INIT;
                    NodeUpdater.init(composer5, nodeInit);
                    NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer5, setModifier, materialized3);
                    WWParam rowSpacing = new WWParam(0);
                    // Row inside the column, spaced 12, opened with the same factory and setters
                    // as the column above.
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(new PaddingHelper(12.0f, rowSpacing), AppHelper.ROW_ALIGNMENT, composer5, 6);
                    long hashSource4 = composer5.T;
                    int keyHash4 = (int) (hashSource4 ^ (hashSource4 >>> 32));
                    LocalValues locals4 = composer5.l();
                    Modifier materialized4 = MathUtils.materialize(composer5, modifierCompanion);
                    composer5.b0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.k0();
                    }
                    NodeUpdater.set(composer5, setPolicy, rowPolicy);
                    NodeUpdater.set(composer5, setLocals, locals4);
                    // One call performs both the key-hash and init steps that the column did
                    // separately.
                    NodeUpdaterHelper.setKeyHashAndInit(keyHash4, composer5, setKeyHash, composer5, nodeInit);
                    NodeUpdater.set(composer5, setModifier, materialized4);
                    // WeightModifier(1.0f, true) gives the label the remaining row width so the
                    // switch sits at the end.
                    TextComposable.text("启用分流", new WeightModifier(1.0f, true), AppTheme.colors().text, 0L, FontWeight.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1572870, 0, 262072);
                    boolean splitEnabled = launcherUiState.appSplitEnabled;
                    // h() on the repository decides whether the bound setter reference is rebuilt;
                    // otherwise the stored one from N() is reused.
                    boolean repositoryChanged = composer5.h(appLauncherViewModel);
                    Object toggleRef = composer5.N();
                    if (repositoryChanged || toggleRef == empty) {
                        // BoundReference targets setAppSplitEnabled with descriptor (Z)V, a single
                        // boolean argument, so toggling the switch passes the new value to the
                        // repository.
                        toggleRef = new BoundReference(1, appLauncherViewModel, AccountRepository.class, "setAppSplitEnabled", "setAppSplitEnabled(Z)V", 0, 0, 6);
                        composer5.h0(toggleRef);
                    }
                    // The switch reflects appSplitEnabled from the captured UI state, not its own
                    // state, so it changes only after that state is updated.
                    SwitchControl.show(splitEnabled, (Action) (ReflectedCallable) toggleRef, null, false,
                            SwitchColorsFactory.colors(ColorValue2.LIGHT, AppTheme.colors().accent, AppTheme.colors().muted, AppTheme.colors().track, AppTheme.colors().border, composer5, 65420), composer5, 0, 92);
                    // Closes the row; the p(true) after the description closes the column,
                    // matching the two b0 calls in reverse.
                    composer5.p(true);
                    TextComposable.text("选中的应用将不走代理，适合银行、远控、局域网等应用。", null, AppTheme.colors().muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262138);
                    composer5.p(true);
                } else {
                    composer5.T();
                }
                return unitValue;

            // Event handler rather than UI: obj is the entry, obj2 its package name and obj3 the
            // new checked value.
            case 4:
                AccountRepository appLauncherViewModel2 = (AccountRepository) captured2;
                StateCell mutableState6 = (StateCell) captured1;
                final ProxyEntry appInfo = (ProxyEntry)obj;




                final String pkg = (String)obj2;
                final boolean isChecked = (Boolean) obj3 ;
                // Both getClass() calls throw NullPointerException on a null entry or package
                // before any work starts.
                appInfo.getClass();
                pkg.getClass();
                final int appUid = appInfo.uid;
                // Callback given to the coroutine as onDone, wrapping the captured StateCell.
                BoundedCounter_Holder onDone = new BoundedCounter_Holder(20, mutableState6);
                appLauncherViewModel2.getClass();
                // Starts a SetupCoroutine carrying the uid, package and checked flag through the
                // repository's launch helper, with the given string as its message argument.
                AccountRepository.launch(appLauncherViewModel2, "设备更新失败", false, null, new SetupCoroutine(appLauncherViewModel2, appUid, pkg, isChecked, onDone, null), 28);
                return unitValue;

            // Label row: when loading, a 20-size progress indicator and a 10-wide spacer precede
            // busyLabel, otherwise idleLabel is shown alone.
            case 5:
                NativeUiState launcherUiState3 = (NativeUiState) captured1;
                ConnectionUiState connectionUi = (ConnectionUiState) captured2;
                final RowScope rowScope5 = (RowScope)obj;
                Composer composer23 = (Composer) obj2;
                int changedValue8 = (Integer) obj3;
                rowScope5.getClass();
                if (composer23.Q(changedValue8 & 1, (changedValue8 & 17) != 16)) {
                    if (launcherUiState3.loading) {
                        composer23.Y(201216020);
                        // 6 | 432 evaluates to 438, passed as the int argument.
                        CircularProgressKt.indicator(ModifierExtensionsKt.size(ModifierCompanion.INSTANCE, 20.0f), ColorValue2.LIGHT, 2.0f, 0L, 0, 0.0f, composer23, 6 | 432, 56);
                        Spacers.spacer(composer23, ModifierExtensionsKt.width(ModifierCompanion.INSTANCE, 10.0f));
                    } else {
                        composer23.Y(-59892268);
                    }
                    composer23.p(false);
                    TextComposable.text(launcherUiState3.loading ? connectionUi.busyLabel : connectionUi.idleLabel, null, 0L, 0L, FontWeight.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 1572864, 0, 262078);
                } else {
                    composer23.T();
                }
                return unitValue;

            // Shows the icon painter for the captured Integer at size 46, labelled by
            // holder.label().
            case 6:
                Integer num = (Integer) captured1;
                BrushHolder holder = (BrushHolder) captured2;
                final ScopeReceiver scope6 = (ScopeReceiver)obj;
                Composer composer24 = (Composer) obj2;
                int changedValue9 = (Integer) obj3;
                scope6.getClass();
                if (composer24.Q(changedValue9 & 1, (changedValue9 & 17) != 16 ? true : i != 0)) {
                    LoadingIndicators.image(IconResources.painter(num, composer24), holder.label(), ModifierExtensionsKt.size(ModifierCompanion.INSTANCE, 46.0f), null, null, 0.0f, null, composer24, 392, 120);
                } else {
                    composer24.T();
                }
                return unitValue;

            // Connection test row: spinner or link icon, a status word, and, once a result exists,
            // a message pushed to the far end.
            case 7:
                MutableBoolean mutableState7 = (StateCell) captured1;
                MutableBoolean mutableState8 = (StateCell) captured2;
                final RowScope rowScope7 = (RowScope)obj;

                final Composer composer25 = (Composer) obj2;
                int changedValue10 = (Integer) obj3;
                rowScope7.getClass();
                // When bits 1 and 2 are both clear, one is set from f(rowScope7): 4 if it returns
                // true, 2 otherwise. Input 0 with f true becomes 4.
                if ((changedValue10 & 6) == 0) {
                    changedValue10 |= composer25.f(rowScope7) ? 4 : 2;
                }

                // Mask 19 covers bits 0, 1 and 4; the second argument is false only when those
                // bits equal exactly 18.
                if (composer25.Q(changedValue10 & 1, (changedValue10 & 19) != 18)) {
                    if (((Boolean) mutableState7.getValue()).booleanValue()) {
                        composer25.Y(1523440181);
                        CircularProgressKt.indicator(ModifierExtensionsKt.size(ModifierCompanion.INSTANCE, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, composer25, 6 | 384, 58);
                        composer25.p(false);
                    } else {
                        composer25.Y(1523562352);
                        ImageVector imageVector = IconResources.linkIcon;
                        // The vector is built only while the static linkIcon is null and stored in
                        // it below, so later calls reuse the same ImageVector.
                        if (imageVector == null) {
                            // 24 by 24 size and viewport, so the path coordinates below are in
                            // that 0 to 24 space.
                            VectorBuilder builder2 = new VectorBuilder("Rounded.Link", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            long iconColor = ColorValue2.DARK;
                            SolidFill fillBrush = new SolidFill(iconColor);
                            PathBuilder pathBuilder = new PathBuilder();
                            // Three closed subpaths, each ended by b() before the next i() call
                            // starts a new one.
                            pathBuilder.i(17.0f, 7.0f);
                            pathBuilder.f(-3.0f);
                            pathBuilder.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder.k(0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder.f(3.0f);
                            pathBuilder.d(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                            pathBuilder.k(-1.35f, 3.0f, -3.0f, 3.0f);
                            pathBuilder.f(-3.0f);
                            pathBuilder.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder.f(3.0f);
                            pathBuilder.d(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                            pathBuilder.j(19.76f, 7.0f, 17.0f, 7.0f);
                            pathBuilder.b();
                            pathBuilder.i(8.0f, 12.0f);
                            pathBuilder.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder.f(6.0f);
                            pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder.k(-0.45f, -1.0f, -1.0f, -1.0f);
                            pathBuilder.e(9.0f);
                            pathBuilder.c(8.45f, 11.0f, 8.0f, 11.45f, 8.0f, 12.0f);
                            pathBuilder.b();
                            pathBuilder.i(10.0f, 15.0f);
                            pathBuilder.e(7.0f);
                            pathBuilder.d(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
                            pathBuilder.k(1.35f, -3.0f, 3.0f, -3.0f);
                            pathBuilder.f(3.0f);
                            pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder.k(-0.45f, -1.0f, -1.0f, -1.0f);
                            pathBuilder.e(7.0f);
                            pathBuilder.d(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                            pathBuilder.k(2.24f, 5.0f, 5.0f, 5.0f);
                            pathBuilder.f(3.0f);
                            pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder.c(11.0f, 15.45f, 10.55f, 15.0f, 10.0f, 15.0f);
                            pathBuilder.b();
                            // Adds the finished path with a solid fill of the DARK color value.
                            VectorBuilder.addPath(builder2, pathBuilder.a_3, fillBrush);
                            imageVector = builder2.build();
                            IconResources.linkIcon = imageVector;
                        }
                        IconComposable.icon(imageVector, null, null, 0L, composer25, 48, 12);
                        composer25.p(false);
                    }
                    Spacers.spacer(composer25, ModifierExtensionsKt.width(ModifierCompanion.INSTANCE, 8.0f));
                    // Label follows the same state as the spinner, so both switch together.
                    String str2 = ((Boolean) mutableState7.getValue()).booleanValue() ? "测试中..." : "测试连接";

                    TextComposable.text(str2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                    ConnectionResult validationResult = (ConnectionResult) mutableState8.getValue();
                    // With no result yet, only the Y call is made and nothing follows the label.
                    if (validationResult == null) {
                        composer25.Y(1523788806);
                    } else {
                        boolean success = validationResult.success;
                        composer25.Y(1523788807);
                        // Weighted spacer pushes the result text to the right edge of the row.
                        Spacers.spacer(composer25, FormatUtil.weight(rowScope7, 1.0f));
                        String string;
                        if (success) {
                            Integer latency = validationResult.latencyMs;
                            // A null latency is replaced by 1; latency 120 gives concat(120,
                            // prefix, " ms").
                            string = FormatUtil.concat(latency != null ? latency.intValue() : 1, "连接正常 · ", " ms");
                        } else {
                            // Failure text comes straight from the result's message field.
                            string = validationResult.message;
                        }
                        // Success uses a fixed color literal; failure uses the theme error color.
                        long textColor = success ? MathUtils.color(4279412330L) : AppTheme.colors().error;

                        TextComposable.text(string, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262138);
                    }
                    composer25.p(false);
                } else {
                    composer25.T();
                }
                return unitValue;
            case 8:
                AppScreenTexts strings11 = (AppScreenTexts) captured1;
                ListEntry entry = (ListEntry) captured2;
                final ItemListScope itemScope = (ItemListScope)obj;
                final Composer composer27 = (Composer)obj2;
                final int changedValue12 = (Integer)obj3;
                itemScope.getClass();
                if (composer27.Q(changedValue12 & 1, (changedValue12 & 17) != 16 ? true : i != 0)) {
                    TextComposable.text(strings11.entryLabel + ": " + entry.name + " (" + Formats.format(entry.size) + ")", null, AppTheme.colors().muted, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 24576, 0, 262122);
                } else {
                    composer27.T();
                }
                return unitValue;
            // Returns a Modifier: an animated color derived from initialColor is exposed through a
            // reader passed to function0.
            case 9:
                Callback initialColor = (Callback) captured1;
                Action function0 = (Action) captured2;
                final Modifier modifier2 = (Modifier)obj;
                final Composer composer28 = (Composer)obj2;
                ((Integer) obj3).getClass();
                composer28.Y(759876635);
                Object obj23 = composer28.N();
                if (obj23 == empty) {
                    // Derived state from the captured callback, stored on first pass only.
                    obj23 = StateFactory.derived(initialColor);
                    composer28.h0(obj23);
                }
                MutableBoolean colorState = (MutableBoolean) obj23;
                Object obj24 = composer28.N();
                if (obj24 == empty) {
                    // Animation starts from the color current at creation; later color changes
                    // reach it through the AnimationTask, not by rebuilding it.
                    long current = ((ColorValue) colorState.getValue()).value;
                    ColorValue startValue = new ColorValue(current);
                    MaterialYouWidgetCollectionOuterClass converter = ThemeColors.converter;
                    long threshold = ThemeColors.threshold;
                    ColorValue thresholdValue = new ColorValue(threshold);
                    AnimatedValue animation = new AnimatedValue(startValue, converter, thresholdValue, 8);
                    composer28.h0(animation);
                    obj24 = animation;
                }
                AnimatedValue animatedValue = (AnimatedValue) obj24;
                boolean changed2 = composer28.h(animatedValue);
                Object o = composer28.N();
                if (changed2 || o == empty) {
                    // Task is rebuilt when h() reports the animated value changed; it is then
                    // passed to ListUtil.effect keyed on Unit.
                    AnimationTask task = new AnimationTask(colorState, animatedValue, null, 19);
                    composer28.h0(task);
                    o = task;
                }
                ListUtil.effect(composer28, (ComposableFunction2) o, unitValue);
                ColorSchemeKey stateKey = animatedValue.state;
                boolean stateChanged = composer28.f(stateKey);

                Object o2 = composer28.N();
                if (stateChanged || o2 == empty) {
                    // Reader over the animation state, rebuilt whenever f(stateKey) returns true.
                    o2 = new ValueReader(stateKey, 1);
                    composer28.h0(o2);
                }
                // Whatever function0 returns is cast to Modifier, so it must return one.
                Modifier result = (Modifier) function0.invoke((Callback) o2);
                composer28.p(false);
                return result;
            // Resolves a typeface from the span style and applies it over start to end.
            case 10:

                final Spannable spannable = (Spannable) captured1;

                final TextSpanContext textSpanContext = (TextSpanContext) captured2;

                final TextSpanStyle textSpanStyle = (TextSpanStyle) obj;

                final int start = (Integer) obj2;
                final int end = (Integer) obj3;

                FontFamily family = textSpanStyle.fontFamily;
                FontWeight weight = textSpanStyle.fontWeight;
                FontStyle style = textSpanStyle.fontStyle;
                final FontSynthesis synthesis = textSpanStyle.fontSynthesis;
                if (weight == null) {
                    // Missing weight falls back to FontWeight.h; missing style uses 0 and missing
                    // synthesis uses 65535.
                    weight = FontWeight.h;
                }
                int styleValue;
                if (style == null) {
                    styleValue = i;
                } else {
                    styleValue = style.a;
                }
                int synthesisValue = 65535;
                if (synthesis != null) {
                    synthesisValue = synthesis.a;
                }
                FontCache cache = (FontCache) textSpanContext.fontState;
                // Resolution goes through the resolver held in the context's font cache.
                FontResult resolved = ((TypefaceResolver) cache.resolver).resolve(family, weight, styleValue, synthesisValue);
                Typeface typeface;
                if (!(resolved instanceof FontResult)) {
                    // The result is wrapped with the previous lastResult, and the wrapper becomes
                    // the cache's new lastResult.
                    TypefaceChain chained = new TypefaceChain(resolved, cache.lastResult);
                    cache.lastResult = chained;
                    Object chainedValue = chained.value;
                    // getClass() throws NullPointerException if the resolved value is null; a
                    // non-Typeface value fails at the cast.
                    chainedValue.getClass();
                    typeface = (Typeface) chainedValue;
                } else {
                    Object resolvedValue = resolved.value;
                    resolvedValue.getClass();
                    typeface = (Typeface) resolvedValue;
                }

                // Text inserted at either edge is not covered by the span. start and end must lie
                // within the spannable.
                spannable.setSpan(new FontSpan(1, typeface), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                return unitValue;
            default:
                // Builds a pointer-input element whose handler shares one coroutine scope and one
                // nullable state across passes.
                Action action7 = (Action) captured1;
                PointerState pointerState2 = (PointerState) captured2;
                final Modifier modifier = (Modifier)obj;
                final Composer composer29 = (Composer)obj2;
                ((Integer) obj3).getClass();
                composer29.Y(-102778667);
                Object scopeValue = composer29.N();
                if (scopeValue == empty) {
                    // Scope is created once per stored slot and reused, so coroutines launched
                    // from the handler share it.
                    scopeValue = ListUtil.coroutineScope(composer29);
                    composer29.h0(scopeValue);
                }
                CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                Object stateValue = composer29.N();
                if (stateValue == empty) {
                    stateValue = StateFactory.mutable(null);
                    composer29.h0(stateValue);
                }
                StateCell mutableState12 = (StateCell) stateValue;
                // The latest action is kept in an updated state so the handler always calls the
                // current callback without being rebuilt.
                StateCell rememberedUpdatedActionState = StateFactory.rememberUpdated(action7, composer29);
                boolean changed4 = composer29.f(pointerState2);
                Object o3 = composer29.N();
                if (changed4 || o3 == empty) {
                    // Handler factory closes over the nullable state and pointer state; it is
                    // rebuilt when the pointer state changes.
                    PointerHandlerFactory handlerFactory = new PointerHandlerFactory(8, mutableState12, pointerState2);
                    composer29.h0(handlerFactory);
                    o3 = handlerFactory;
                }
                // Effect is keyed on pointerState2, tying the factory to that key.
                ListUtil.disposableEffect(pointerState2, (Action) o3, composer29);
                // Any change in scope, pointer state or updated-action state rebuilds the input
                // handler; `|` makes all three checks run.
                boolean changed5 = composer29.h(coroutineScope) | composer29.f(pointerState2) | composer29.f(rememberedUpdatedActionState);
                Object o22 = composer29.N();
                if (changed5 || o22 == empty) {
                    PointerInputHandler inputHandler = new PointerInputHandler(coroutineScope, mutableState12, pointerState2, rememberedUpdatedActionState);
                    composer29.h0(inputHandler);
                    o22 = inputHandler;
                }
                PointerInputEventHandler function4 = (PointerInputEventHandler) o22;
                // Element wraps the pointer state and handler; the trailing 6 is passed through
                // unchanged.
                PointerHandlerElement element = new PointerHandlerElement(pointerState2, null, function4, 6);
                composer29.p(false);
                return element;


        }
    }
}
