/*
 * Composable content for one log entry card, emitted as nested layout nodes: a padded column
 * holding a header row (a tinted icon surface, a weighted title block with title and subtitle, and
 * a chevron icon), a horizontally scrolling row of status chips, and a time line. Texts and type
 * labels come from AppScreenTexts and entry data from DeviceInfo, while showDetails and compact
 * change the text fallbacks and the type chip's color. Each node follows one sequence: fold the
 * key hash, read locals, materialize the modifier, create or reuse the node, run the setters, emit
 * children, then end(true).
 */
package app.core;

import java.util.Map;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class LogDetailsContent implements ComposableFunction3 {
    public final AppScreenTexts state;
    public final DeviceInfo settings;
    public final boolean showDetails;
    public final boolean compact;

    public LogDetailsContent(AppScreenTexts state, DeviceInfo settings, boolean showDetails, boolean compact) {
        this.state = state;
        this.settings = settings;
        this.showDetails = showDetails;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object object, Object composerArg, Object changedArg) {
        AppScreenTexts texts = this.state;
        // typeLabels maps an entry type string to its display label; the raw type is shown
        // wherever no label exists.
        Map labels = texts.typeLabels;
        ScopeReceiver scope = (ScopeReceiver) object;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // The body is skipped only when the 0x11 bits equal 16 and the composer allows it;
        // otherwise every node below is emitted.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierCompanion empty = ModifierCompanion.INSTANCE;

            // outer column
            Modifier columnModifier = LayoutUtils.padding(SizeModifiers.fillMaxWidth(empty, 1.0F), 16.0F);
            // The column's children are spaced 12 apart and start-aligned; the column fills the
            // width with a padding of 16.
            SpacedArrangement columnArrangement = new SpacedArrangement(12.0F, new ArrangementAlignment(0));
            HorizontalAlignment start = AppHelper.alignStart;
            Executor columnPolicy = RootNodeOwner.measurePolicy(columnArrangement, start, composer, 6);
            long columnHash = composer.compoundKeyHash;
            // The 64-bit compound key hash is folded to an int by xoring its halves; for example
            // 0x0000000100000002 becomes 3.
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            ActionCache columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierExtensionsKt.materializeModifier(composer, columnModifier);
            ComposableSingletons.companion.getClass();
            NodeFactory constructor = ComposeLambda.constructor;
            composer.startReusableNode();
            // Nodes are created only while inserting; on recomposition the existing node is reused
            // and the setters update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLambda.setMeasurePolicy;
            Composables.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeLambda.setLocalMap;
            Composables.set(composer, setLocalMap, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = ComposeLambda.setKeyHash;
            Composables.updateKeyHash(composer, columnKeyHashValue, setKeyHash);
            NodeUpdate applyUpdate = ComposeLambda.applyUpdate;
            // applyUpdate runs after the key hash and before the modifier; the header, title and
            // chip nodes repeat this order through assignKeyHashAndApply.
            Composables.apply(composer, applyUpdate);
            NodeSetter setModifier = ComposeLambda.setModifier;
            Composables.set(composer, setModifier, columnMaterialized);

            // header row: icon, title block and chevron
            RowPolicy headerPolicy = RowPolicies.measurePolicy(new SpacedArrangement(12.0F, new ArrangementAlignment(0)), AppHelper.centerVertically, composer, 54);
            // The header row spaces its children 12 apart and centers them vertically; its
            // modifier is empty, so it sizes to its content.
            long headerHash = composer.compoundKeyHash;
            int headerKeyHash = (int) (headerHash ^ headerHash >>> 32);
            ActionCache headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ModifierExtensionsKt.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.set(composer, setMeasurePolicy, headerPolicy);
            Composables.set(composer, setLocalMap, headerLocals);
            UpdaterHelpers.assignKeyHashAndApply(headerKeyHash, composer, setKeyHash, composer, applyUpdate);
            Composables.set(composer, setModifier, headerMaterialized);
            // The icon surface is 46 square with 14 rounded corners and an accent background at
            // 12% alpha; mask 120 (bits 8, 16, 32 and 64) leaves content color, both elevations
            // and border to surface's defaults, while modifier and shape are passed explicitly.
            ContainerKt.surface(SizeModifiers.size(empty, 46.0F), RoundedShapes.rounded(14.0F), ColorValue.withAlpha(0.12F, ColorDefaults.colors().accent), 0L, 0.0F, 0.0F, null, LayoutUtils.iconContent, composer, 12582918,
                    120);

            // title block taking the remaining width
            GroupModifier weight = new GroupModifier(1.0F, true);
            // The title block's two text lines are spaced 3 apart and start-aligned.
            Executor titlePolicy = RootNodeOwner.measurePolicy(new SpacedArrangement(3.0F, new ArrangementAlignment(0)), start, composer, 6);
            long titleHash = composer.compoundKeyHash;
            int titleKeyHash = (int) (titleHash ^ titleHash >>> 32);
            ActionCache titleLocals = composer.currentCompositionLocalMap();
            Modifier titleMaterialized = ModifierExtensionsKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.set(composer, setMeasurePolicy, titlePolicy);
            Composables.set(composer, setLocalMap, titleLocals);
            UpdaterHelpers.assignKeyHashAndApply(titleKeyHash, composer, setKeyHash, composer, applyUpdate);
            Composables.set(composer, setModifier, titleMaterialized);
            DeviceInfo entry = this.settings;
            entry.getClass();
            String type = entry.type;
            String fallback = entry.fallbackName;
            String title = entry.title;
            // A blank title falls back to fallbackName only when showDetails is on and the
            // fallback is not blank, and otherwise to defaultTitle; a title of spaces with
            // fallback "abc" and showDetails off shows defaultTitle.
            boolean titleBlank = StringsKt.isBlank(title);
            boolean showDetails = this.showDetails;
            if (titleBlank) {
                if (showDetails && !StringsKt.isBlank(fallback)) {
                    title = fallback;
                } else {
                    title = texts.defaultTitle;
                }
            }
            TextComposable.text(title, null, ColorDefaults.colors().textPrimary, 0L, FontWeights.titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241594);
            String subtitle = entry.subtitle;
            // The subtitle uses the same showDetails rule, but its last resort is the type's
            // label, or the raw type when the type has no label.
            if (StringsKt.isBlank(subtitle)) {
                if (showDetails && !StringsKt.isBlank(fallback)) {
                    subtitle = fallback;
                } else {
                    String label = (String) labels.get(type);
                    subtitle = label == null ? type : label;
                }
            }
            long secondary = ColorDefaults.colors().textSecondary;
            StaticLocal localTypography = FontFamilyDefaults.localTypography;
            TextComposable.text(subtitle, null, secondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(localTypography)).caption, composer, 0, 24960,
                    110586);
            // Closes the title block; the chevron then goes into the header row, and the next
            // end(true) closes the row.
            composer.end(true);
            StatusUtils.icon(ResultKt.chevronIcon(), null, null, ModifierExtensionsKt.colorOf(4290955222L), composer, 3120, 4);
            composer.end(true);

            // horizontally scrolling row of status chips
            Modifier chipsModifier = ProgressIndicator.horizontalScroll(SizeModifiers.fillMaxWidth(empty, 1.0F), ProgressIndicator.rememberScrollState(composer));
            // Chips are spaced 8 apart and top-aligned inside a full-width row that scrolls
            // horizontally with remembered scroll state, so chips wider than the screen can be
            // scrolled into view.
            RowPolicy chipsPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new ArrangementAlignment(0)), AppHelper.alignTop, composer, 6);
            long chipsHash = composer.compoundKeyHash;
            int chipsKeyHash = (int) (chipsHash ^ chipsHash >>> 32);
            ActionCache chipsLocals = composer.currentCompositionLocalMap();
            Modifier chipsMaterialized = ModifierExtensionsKt.materializeModifier(composer, chipsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.set(composer, setMeasurePolicy, chipsPolicy);
            Composables.set(composer, setLocalMap, chipsLocals);
            UpdaterHelpers.assignKeyHashAndApply(chipsKeyHash, composer, setKeyHash, composer, applyUpdate);
            Composables.set(composer, setModifier, chipsMaterialized);
            String typeLabel = (String) labels.get(type);
            // The first chip always shows the type label; compact mode colors it with a fixed
            // color instead of the secondary text color.
            AuthFlowKt.statusChip(typeLabel == null ? type : typeLabel, this.compact ? ModifierExtensionsKt.colorOf(4280403850L) : ColorDefaults.colors().textSecondary, composer, 0);
            // Each optional chip sits in a replace group whose key differs per branch, so the slot
            // table stays consistent when flagged or success changes between recompositions.
            if (entry.flagged) {
                composer.startReplaceGroup(-1384691190);
                AuthFlowKt.statusChip(texts.flaggedLabel, ColorDefaults.colors().accent, composer, 0);
            } else {
                composer.startReplaceGroup(-210564110);
            }
            composer.end(false);
            boolean failed = entry.failed;
            // The failed flag always yields a chip: failedLabel in the negative color, or okLabel
            // in the secondary color.
            AuthFlowKt.statusChip(failed ? texts.failedLabel : texts.okLabel, failed ? ColorDefaults.colors().negative : ColorDefaults.colors().textSecondary, composer, 0);
            Boolean success = entry.success;
            // success has three states: null emits no chip, true a successLabel chip, and false a
            // failureLabel chip in the negative color.
            if (success == null) {
                composer.startReplaceGroup(24502224);
            } else {
                composer.startReplaceGroup(24502225);
                boolean succeeded = success;
                AuthFlowKt.statusChip(succeeded ? texts.successLabel : texts.failureLabel, succeeded ? ModifierExtensionsKt.colorOf(4280403850L) : ColorDefaults.colors().negative, composer, 0);
            }
            composer.end(false);
            // Closes the chips row.
            composer.end(true);

            // the finish time wins over the start time when it is set
            String timeLabel = texts.timeLabel;
            long finishedAt = entry.finishedAt;
            Long time = finishedAt;
            // Only a positive finishedAt counts as set; zero or a negative value falls back to
            // startedAt, so finishedAt 0 with startedAt 1000 formats 1000.
            if (finishedAt <= 0L) {
                time = null;
            }
            TextComposable.text(timeLabel + " " + AuthFlowKt.formatTime(time != null ? time.longValue() : entry.startedAt), null, ColorDefaults.colors().textSecondary, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, ((Typography) composer.consume(localTypography)).caption, composer, 0, 0, 131066);
            // Closes the outer column opened first.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
