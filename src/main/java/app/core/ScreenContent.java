/*
 * Renders one of five list-item blocks, using three captured objects whose types depend on the
 * case. The blocks are a used/total summary row with a dialog button, a list of clickable cards, a
 * label and detail column, a device header with count lines, and a list of removable URIs. Each
 * case casts the captured fields and asks the composer whether its group must run, then either
 * emits its layout nodes or skips the group. Every layout node follows the same create-or-reuse
 * sequence, and nodes must be closed with end in the reverse order of opening.
 */
package app.core;

import kotlin.Unit;
import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Composable content used by several screens; {@code caseIndex} selects which block is rendered.
 */
public final class ScreenContent implements ComposableFunction3 {
    /**
     * Selects the branch in invoke. Values 0 to 3 have their own cases; any other value, such as
     * the 4 set by the Context constructor, runs the URI list block.
     */
    public final int caseIndex;
    /**
     * Second captured object: a MutableState in cases 0, 1 and the default, the label String in
     * case 2 and the AccountRepository in case 3.
     */
    public final Object state;
    /**
     * First captured object: the texts in cases 0 and 3, the label list in case 1, the value
     * string in case 2 and the Context in the default case.
     */
    public final Object context;
    /**
     * Third captured object: the dialog state in case 0, the Action in case 1, the detail string
     * in case 2, the NativeUiState in case 3 and the selected URI state in the default case.
     */
    public final Object uriState;

    /**
     * Argument order differs from field order: the first argument becomes context, the second
     * state and the third uriState.
     */
    public ScreenContent(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.context = obj;
        this.state = obj2;
        this.uriState = obj3;
    }

    /**
     * Builds the card list variant with caseIndex 1. The list is read as String labels, and the
     * action and state are captured for each card's click handler.
     */
    public ScreenContent(ArrayList arrayList, Action action, MutableState mutableState) {
        this.caseIndex = 1;
        this.context = arrayList;
        this.uriState = action;
        this.state = mutableState;
    }

    /**
     * Builds the URI list variant; caseIndex 4 has no case of its own and falls to the default
     * branch.
     */
    public ScreenContent(MutableState mutableState, Context context, MutableState mutableState2) {
        this.caseIndex = 4;
        this.state = mutableState;
        this.context = context;
        this.uriState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Sentinel that rememberedValue returns when nothing is stored yet; comparing against it
        // lets each click handler be created only once.
        BoundedCounter empty = ComposerEmpty.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.uriState;
        Object obj5 = this.context;
        Object obj6 = this.state;
        switch (caseIndex) {
            case 0: {
                AppScreenTexts tr = (AppScreenTexts) obj5;
                MutableState sizeState = (MutableState) obj6;
                MutableState dialogState = (MutableState) obj4;
                ProxyListScope item = (ProxyListScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                item.getClass();
                // The second argument is false only when the flags masked with 17 equal 16: flags
                // 16 give false, while flags 0 or 17 give true. When the composer declines,
                // skipToGroupEnd keeps its group position in step.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Outer row fills the width with padding 14, spaces its children 12 apart and
                    // centers them vertically.
                    Modifier rowModifier = CoroutineScopes.padding(ModifierExtensionsKt.fillWidth(modifierCompanion, 1.0f), 14.0f);
                    VerticalAlignment alignment = AppHelper.centerVertically;
                    RowPolicy rowPolicy = BoxKt.rememberBox(new ShapeSpec(12.0f, new ComposeBlockLambda(0)), alignment, composer, 54);
                    long keyHash = composer.compositeKeyHash;
                    // Folds the 64-bit key hash into an int by XOR of its halves; a key hash of
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalValues locals = composer.currentCompositionLocalScope();
                    Modifier materialized = MathUtils.materialize(composer, rowModifier);
                    NodeFactory factory = ComposeNodeKt.nodeFactory;
                    // A new node is created while the composer is inserting; otherwise the
                    // existing node is reused. Measure policy, locals, key hash, reuse action and
                    // modifier are then applied in this order, before any children are emitted.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeKt.setMeasurePolicy;
                    Updater.update(composer, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = ComposeNodeKt.setLocals;
                    Updater.update(composer, setLocals, locals);
                    Integer hashValue = hash;
                    NodeSetter setKeyHash = ComposeNodeKt.setKeyHash;
                    Updater.updateHash(composer, hashValue, setKeyHash);
                    NodeAction reuseAction = ComposeNodeKt.reuseAction;
                    Updater.init(composer, reuseAction);
                    NodeSetter setModifier = ComposeNodeKt.setModifier;
                    Updater.update(composer, setModifier, materialized);
                    // Inner column takes the remaining row width through weight 1 and stacks its
                    // two texts 4 apart.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    ColumnPolicy columnPolicy = ColumnHelper.columnPolicy(new ShapeSpec(4.0f, new ComposeBlockLambda(0)), AppHelper.start, composer, 6);
                    long keyHash2 = composer.compositeKeyHash;
                    int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    LocalValues locals2 = composer.currentCompositionLocalScope();
                    Modifier materialized2 = MathUtils.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.update(composer, setMeasurePolicy, columnPolicy);
                    Updater.update(composer, setLocals, locals2);
                    HashUtils.applyHash(hash2, composer, setKeyHash, composer, reuseAction);
                    Updater.update(composer, setModifier, materialized2);
                    TextComposable.text(tr.summaryTitle, null, AppColors.palette().titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((AppTheme) composer.consume(LocalAppTheme.local)).bodyStyle, composer, 0, 0, 131066);
                    // Used and total both come from the same state value, each formatted by
                    // StringsHelper.format and joined with " / ".
                    TextComposable.text(StringsHelper.format(((PaddingValues) sizeState.getValue()).used) + " / " + StringsHelper.format(((PaddingValues) sizeState.getValue()).total), null, AppColors.palette().textColor,
                            0L, FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                    // Closes the inner column so that the button that follows becomes a child of
                    // the row, not the column.
                    composer.end(true);
                    // The button is enabled only when the state's items list is not empty.
                    boolean enabled = !((PaddingValues) sizeState.getValue()).items.isEmpty();
                    Object onClick = composer.rememberedValue();
                    // Remembered with no keys, so the ClickAction built with dialogState on first
                    // composition is kept on later recompositions.
                    if (onClick == empty) {
                        onClick = new ClickAction(24, dialogState);
                        composer.updateRememberedValue(onClick);
                    }
                    AlertDialogKt.textButton((Callback) onClick, null, enabled, null, null, null, CloseUtils.composableLambda(-1964401046, new ContentLambda(tr, 16), composer), composer,
                            805306374, 506);
                    // Closes the outer row.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ArrayList list = (ArrayList) obj5;
                Action action = (Action) obj4;
                MutableState selection = (MutableState) obj6;
                ProxyListScope item2 = (ProxyListScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                item2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Size is read once before the loop, and each element becomes one Card titled
                    // by its String label.
                    int size = list.size();
                    int position = 0;
                    int index = 0;
                    while (position < size) {
                        Object element = list.get(position);
                        position++;
                        int nextIndex = index + 1;
                        // Guards the running index against int overflow; it can only go negative
                        // after more than Integer.MAX_VALUE elements.
                        if (index < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        String label = (String) element;
                        ComposableLambda title = CloseUtils.composableLambda(-1183305909, new TextLambda(2, label), composer2);
                        // The handler is rebuilt when the action changes or this position's index
                        // changes; otherwise the remembered ItemAction is reused. Both checks
                        // always run because | does not short-circuit.
                        boolean changed = composer2.changed(action) | composer2.changedInt(index);
                        Object onClick = composer2.rememberedValue();
                        if (changed || onClick == empty) {
                            // ItemAction receives the action, the element's position and the
                            // selection state.
                            onClick = new ItemAction(action, index, selection);
                            composer2.updateRememberedValue(onClick);
                        }
                        CardKt.Card(title, (Callback) onClick, null, false, null, null, composer2, 6);
                        index = nextIndex;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                String value = (String) obj5;
                String label = (String) obj6;
                String detail = (String) obj4;
                ProxyListScope item3 = (ProxyListScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                item3.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Column fills the width with padding 14 and spaces its children 8 apart.
                    Modifier columnModifier = CoroutineScopes.padding(ModifierExtensionsKt.fillWidth(modifierCompanion, 1.0f), 14.0f);
                    ColumnPolicy columnPolicy = ColumnHelper.columnPolicy(new ShapeSpec(8.0f, new ComposeBlockLambda(0)), AppHelper.start, composer3, 6);
                    long keyHash = composer3.compositeKeyHash;
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalValues locals = composer3.currentCompositionLocalScope();
                    Modifier materialized = MathUtils.materialize(composer3, columnModifier);
                    NodeFactory factory = ComposeNodeKt.nodeFactory;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeKt.setMeasurePolicy;
                    Updater.update(composer3, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = ComposeNodeKt.setLocals;
                    Updater.update(composer3, setLocals, locals);
                    Integer hashValue = hash;
                    NodeSetter setKeyHash = ComposeNodeKt.setKeyHash;
                    Updater.updateHash(composer3, hashValue, setKeyHash);
                    NodeAction reuseAction = ComposeNodeKt.reuseAction;
                    Updater.init(composer3, reuseAction);
                    NodeSetter setModifier = ComposeNodeKt.setModifier;
                    Updater.update(composer3, setModifier, materialized);
                    // Row fills the width and uses spaceBetween, so the label sits at the start
                    // and the detail at the end, centered vertically.
                    Modifier rowModifier = ModifierExtensionsKt.fillWidth(modifierCompanion, 1.0f);
                    RowPolicy rowPolicy = BoxKt.rememberBox(CloseUtils.spaceBetween, AppHelper.centerVertically, composer3, 54);
                    long keyHash2 = composer3.compositeKeyHash;
                    int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    LocalValues locals2 = composer3.currentCompositionLocalScope();
                    Modifier materialized2 = MathUtils.materialize(composer3, rowModifier);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    Updater.update(composer3, setMeasurePolicy, rowPolicy);
                    Updater.update(composer3, setLocals, locals2);
                    HashUtils.applyHash(hash2, composer3, setKeyHash, composer3, reuseAction);
                    Updater.update(composer3, setModifier, materialized2);
                    FontWeight semiBold = FontWeight.semiBold;
                    LocalKey paletteLocal = LocalPalette.local;
                    // Label uses the palette's labelColor in semi-bold; the detail after it uses
                    // valueColor and the theme's body style.
                    TextComposable.text(label, null, ((Palette) composer3.consume(paletteLocal)).labelColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer3,
                            1572864, 0, 262074);
                    TextStyle bodyStyle = ((AppTheme) composer3.consume(LocalAppTheme.local)).bodyStyle;
                    TextComposable.text(detail, null, ((Palette) composer3.consume(paletteLocal)).valueColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer3, 0,
                            0, 131066);
                    // Closes the row so that detailText for the value appears beneath it inside
                    // the column.
                    composer3.end(true);
                    StringsHelper.detailText(value, composer3, 0);
                    // Closes the column.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                AppScreenTexts tr = (AppScreenTexts) obj5;
                AccountRepository repository = (AccountRepository) obj6;
                NativeUiState uiState = (NativeUiState) obj4;
                ProxyListScope proxyListScope = (ProxyListScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags = (Integer) obj3;
                proxyListScope.getClass();
                if (composer4.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Column fills the width with padding 16 and places the header and info rows
                    // 10 apart.
                    Modifier columnModifier = CoroutineScopes.padding(ModifierExtensionsKt.fillWidth(modifierCompanion, 1.0f), 16.0f);
                    ColumnPolicy columnPolicy = ColumnHelper.columnPolicy(new ShapeSpec(10.0f, new ComposeBlockLambda(0)), AppHelper.start, composer4, 6);
                    long keyHash = composer4.compositeKeyHash;
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalValues locals = composer4.currentCompositionLocalScope();
                    Modifier materialized = MathUtils.materialize(composer4, columnModifier);
                    NodeFactory factory = ComposeNodeKt.nodeFactory;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeKt.setMeasurePolicy;
                    Updater.update(composer4, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = ComposeNodeKt.setLocals;
                    Updater.update(composer4, setLocals, locals);
                    Integer hashValue = hash;
                    NodeSetter setKeyHash = ComposeNodeKt.setKeyHash;
                    Updater.updateHash(composer4, hashValue, setKeyHash);
                    NodeAction reuseAction = ComposeNodeKt.reuseAction;
                    Updater.init(composer4, reuseAction);
                    NodeSetter setModifier = ComposeNodeKt.setModifier;
                    Updater.update(composer4, setModifier, materialized);
                    // Header row: icon, title and refresh button
                    RowPolicy headerPolicy = BoxKt.rememberBox(new ShapeSpec(10.0f, new ComposeBlockLambda(0)), AppHelper.centerVertically, composer4, 54);
                    long keyHash2 = composer4.compositeKeyHash;
                    int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    LocalValues locals2 = composer4.currentCompositionLocalScope();
                    Modifier materialized2 = MathUtils.materialize(composer4, modifierCompanion);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    Updater.update(composer4, setMeasurePolicy, headerPolicy);
                    Updater.update(composer4, setLocals, locals2);
                    HashUtils.applyHash(hash2, composer4, setKeyHash, composer4, reuseAction);
                    Updater.update(composer4, setModifier, materialized2);
                    IconComposable.icon(AlertDialogKt.headerIcon(), null, null, AppColors.palette().accentColor, composer4, 48, 4);
                    TextComposable.text(tr.devicesTitle, null, AppColors.palette().textColor, 0L, FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer4,
                            1572864, 0, 262074);
                    // A weight-1 spacer takes the free width, which pushes the refresh button to
                    // the end of the header row.
                    CircularProgressKt.spacer(composer4, new WeightModifier(1.0f, true));
                    // The refresh reference is rebuilt when a different repository instance
                    // arrives, so the button targets the refreshDevices of the current repository.
                    boolean changed = composer4.changedInstance(repository);
                    Object refresh = composer4.rememberedValue();
                    if (changed || refresh == empty) {
                        refresh = new FunctionRef(0, repository, AccountRepository.class, "refreshDevices", "refreshDevices()V", 0, 0, 6);
                        composer4.updateRememberedValue(refresh);
                    }
                    // The button is disabled while uiState.loadingDevices is true.
                    AlertDialogKt.textButton((Callback) refresh, null, !uiState.loadingDevices, null, null, null, CloseUtils.composableLambda(-138283584, new ContentLambda(tr, 13), composer4),
                            composer4, 805306368, 506);
                    composer4.end(true);
                    // Info row: device count and status
                    RowPolicy infoPolicy = BoxKt.rememberBox(new ShapeSpec(10.0f, new ComposeBlockLambda(0)), AppHelper.top, composer4, 6);
                    long keyHash3 = composer4.compositeKeyHash;
                    int hash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
                    LocalValues locals3 = composer4.currentCompositionLocalScope();
                    Modifier materialized3 = MathUtils.materialize(composer4, modifierCompanion);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    Updater.update(composer4, setMeasurePolicy, infoPolicy);
                    Updater.update(composer4, setLocals, locals3);
                    HashUtils.applyHash(hash3, composer4, setKeyHash, composer4, reuseAction);
                    Updater.update(composer4, setModifier, materialized3);
                    String countLabel = tr.deviceCountLabel;
                    int deviceCount = uiState.deviceCount;
                    int maxDevices = uiState.deviceLimit;
                    Object limit = maxDevices;
                    // A limit of zero or less is shown as "-". For example, 3 devices with limit 5
                    // show "3/5", and with limit 0 they show "3/-".
                    if (maxDevices <= 0) {
                        limit = null;
                    }
                    StringsHelper.infoText(countLabel + " " + deviceCount + "/" + String.valueOf(limit == null ? "-" : limit), composer4, 0);
                    // Second info line appends lockedDeviceCount to the status label.
                    StringsHelper.infoText(tr.deviceStatusLabel + " " + uiState.lockedDeviceCount, composer4, 0);
                    // The first end closes the info row and the second closes the outer column.
                    composer4.end(true);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MutableState uris = (MutableState) obj6;
                Context ctx = (Context) obj5;
                MutableState selectedUri = (MutableState) obj4;
                ItemScope itemScope = (ItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                itemScope.getClass();
                if (composer5.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    // Column with spacing 4 and no extra modifier holds the URI list followed by
                    // the selected URI.
                    ColumnPolicy columnPolicy = ColumnHelper.columnPolicy(new ShapeSpec(4.0f, new ComposeBlockLambda(0)), AppHelper.start, composer5, 6);
                    long keyHash = composer5.compositeKeyHash;
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalValues locals = composer5.currentCompositionLocalScope();
                    Modifier materialized = MathUtils.materialize(composer5, modifierCompanion);
                    NodeFactory factory = ComposeNodeKt.nodeFactory;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(factory);
                    } else {
                        composer5.useNode();
                    }
                    Updater.update(composer5, ComposeNodeKt.setMeasurePolicy, columnPolicy);
                    Updater.update(composer5, ComposeNodeKt.setLocals, locals);
                    Updater.updateHash(composer5, hash, ComposeNodeKt.setKeyHash);
                    Updater.init(composer5, ComposeNodeKt.reuseAction);
                    Updater.update(composer5, ComposeNodeKt.setModifier, materialized);
                    // A replace group wraps the loop, so the number of emitted items can differ
                    // between compositions; end(false) after the loop closes it.
                    composer5.startReplaceGroup(-1982840979);
                    // Reads the current list from uris; each Uri is shown by the display name
                    // resolved through the Context.
                    Iterator iterator = ((List) uris.getValue()).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object current = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        String text = StringsHelper.displayName(ctx, (Uri) current);
                        // The remove handler is rebuilt when the uris state or the index changes;
                        // LabelAction receives that state and the item's position.
                        boolean changed = composer5.changed(uris) | composer5.changedInt(index);
                        Object onRemove = composer5.rememberedValue();
                        if (changed || onRemove == empty) {
                            onRemove = new LabelAction(uris, index, 0);
                            composer5.updateRememberedValue(onRemove);
                        }
                        StringsHelper.removableItem(text, (Callback) onRemove, composer5, 0);
                        index = nextIndex;
                    }
                    composer5.end(false);
                    Uri value = (Uri) selectedUri.getValue();
                    // Both branches open a replace group with different keys and share the end
                    // that follows, so switching between no selection and a selection replaces the
                    // group's content.
                    if (value == null) {
                        composer5.startReplaceGroup(-1338252986);
                    } else {
                        composer5.startReplaceGroup(-1338252985);
                        String text = StringsHelper.displayName(ctx, value);
                        // The clear handler depends only on the selectedUri state object.
                        boolean changed = composer5.changed(selectedUri);
                        Object onClear = composer5.rememberedValue();
                        if (changed || onClear == empty) {
                            onClear = new ClearAction(23, selectedUri);
                            composer5.updateRememberedValue(onClear);
                        }
                        StringsHelper.removableItem(text, (Callback) onClear, composer5, 0);
                    }
                    composer5.end(false);
                    // Closes the column node.
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
