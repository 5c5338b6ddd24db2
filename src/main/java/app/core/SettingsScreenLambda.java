/*
 * Composable lambda for the nodes section of a settings screen, with two variants fixed by which
 * constructor built it. The seven-argument constructor gives variant 0, which builds the section
 * inline. That section is a padded column holding a header row with the nodes title and a text
 * button, followed by either an empty message or one row per Node. The eight-argument constructor
 * gives variant 1, which hands the same captured data to AuthFlowKt.FilterPanel.
 */
package app.core;

import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SettingsScreenLambda implements ComposableFunction2 {
    public final int variant;
    public final Map indexMap;
    public final List items;
    public final Language lookup;
    public final Callback onClick;
    public final Action onSelect;
    public final Set selected;
    public final AppScreenTexts state;

    public SettingsScreenLambda(List list, AppScreenTexts state, Callback callback, Language language, Map map, Set selected, Action action) {
        this.variant = 0;
        this.items = list;
        this.state = state;
        this.onClick = callback;
        this.lookup = language;
        this.indexMap = map;
        this.selected = selected;
        this.onSelect = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the change mask feed shouldExecute; when it declines,
                // skipToGroupEnd skips the whole section.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The column fills the width with 18 of padding on each axis; columnPolicy
                    // spaces its children 14 apart and aligns them to the top.
                    UiModifier padded = CoroutineScopes.padding(ModifierExtensionsKt.fillWidth(companion, 1.0f), 18.0f, 18.0f);
                    ColumnPolicy columnPolicy = ColumnLayouts.policyFor(new SpacedArrangement(14.0f, new ComposeBlockLambda(0)), AppHelper.VERTICAL_TOP, composer, 6);
                    long j = composer.compoundKeyHash;
                    // Folds the 64-bit compound key to an int by XORing its two halves; for
                    // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int i2 = (int) (j ^ (j >>> 32));
                    LocalValueMap locals = composer.currentLocals();
                    UiModifier materialized = MathUtils.materialize(composer, padded);
                    ColorDefaults.DEFAULT.getClass();
                    DefaultProvider defaultProvider = NodeOps.FACTORY;
                    // Node setup order: start a reusable node, create it when inserting or reuse
                    // the existing one, then set the layout policy, locals and key hash, attach,
                    // and set the modifier. The header row below repeats the same steps.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(defaultProvider);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_POLICY;
                    QrWriter.update(composer, setPolicy, columnPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    QrWriter.update(composer, setLocals, locals);
                    Integer valueOf = Integer.valueOf(i2);
                    NodeSetter setHash = NodeOps.SET_HASH;
                    QrWriter.updateHash(composer, valueOf, setHash);
                    NodeAttach attach = NodeOps.ATTACH;
                    QrWriter.attach(composer, attach);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    QrWriter.update(composer, setModifier, materialized);
                    // The header row is a child of the column and uses the same node factory; its
                    // end(true) closes it before the list is emitted.
                    RowPolicy rowPolicy = RowLayouts.policyFor(CoroutineUtil.DEFAULT_ARRANGEMENT, AppHelper.HORIZONTAL_CENTER, composer, 48);
                    long j2 = composer.compoundKeyHash;
                    int i3 = (int) (j2 ^ (j2 >>> 32));
                    LocalValueMap locals2 = composer.currentLocals();
                    UiModifier materialized2 = MathUtils.materialize(composer, companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(defaultProvider);
                    } else {
                        composer.useNode();
                    }
                    QrWriter.update(composer, setPolicy, rowPolicy);
                    QrWriter.update(composer, setLocals, locals2);
                    NodeUpdates.updateHashAndAttach(i3, composer, setHash, composer, attach);
                    QrWriter.update(composer, setModifier, materialized2);
                    AppScreenTexts appScreenTexts = this.state;
                    String str = appScreenTexts.nodesTitle;
                    WeightSpec weightSpec = new WeightSpec(1.0f, true);
                    LocalKey localKey = ThemeLocals.TEXT_STYLES;
                    TextStyleSpec titleStyle = ((TextStyles) composer.consume(localKey)).titleStyle;
                    FontWeightSpec fontWeight = FontWeightSpec.EMPHASIS;
                    TextComposable.Text(str, weightSpec, Palette.current().primaryText, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131000);
                    // The caption is a remembered TextsLambda built over the same texts with
                    // selector 27; onClick is the button's action.
                    Buttons.textButton(this.onClick, null, false, null, null, new PaddingSpec(4.0f, 2.0f, 4.0f, 2.0f), CoroutineUtil.rememberLambda(1442712591, new TextsLambda(appScreenTexts, 27), composer), composer, 817889280, 382);
                    composer.end(true);
                    List list = this.items;
                    if (list.isEmpty()) {
                        // Each branch opens its own replace group key and closes it with
                        // end(false) before the column's end(true).
                        composer.startReplaceGroup(1753558928);
                        TextComposable.Text(appScreenTexts.emptyMessage, null, Palette.current().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(localKey)).bodyStyle, composer, 0, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1753703171);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Node node = (Node) it.next();
                            // Null when node.id is missing from indexMap; that null is passed on
                            // to showSpeedTestRow as is.
                            Integer num = (Integer) this.indexMap.get(node.id);
                            String str2 = node.id;
                            boolean contains = this.selected.contains(str2);
                            Action action = this.onSelect;
                            // The bitwise | makes both change checks run on every pass. If either
                            // reports a change, or nothing is stored yet, a new ScopeTask for this
                            // node is created and stored.
                            boolean changed = composer.changed(action) | composer.changed(node);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == ComposerEmpty.EMPTY) {
                                remembered = new ScopeTask(24, action, node);
                                composer.updateRememberedValue(remembered);
                            }
                            AuthFlowKt.showSpeedTestRow(0, this.lookup, appScreenTexts, composer, (Callback) remembered, node, num, contains);
                        }
                        composer.end(false);
                    }
                    // Closes the column opened at the start; every end call must stay paired with
                    // its startReusableNode or startReplaceGroup.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Variant 1 draws nothing itself and passes all seven captured values to
                // FilterPanel.
                AuthFlowKt.FilterPanel(this.state, this.lookup, this.items, this.indexMap, this.selected, this.onClick, this.onSelect, composer2, NodeUtils.updateFlags(196609));
                return unitValue;
        }
    }

    /**
     * The int parameter is not stored; this constructor differs only in fixing variant to 1.
     */
    public SettingsScreenLambda(AppScreenTexts appScreenTexts, Language language, List list, Map map, Set set, Callback callback, Action action, int i) {
        this.variant = 1;
        this.state = appScreenTexts;
        this.lookup = language;
        this.items = list;
        this.indexMap = map;
        this.selected = set;
        this.onClick = callback;
        this.onSelect = action;
    }
}
