/*
 * Renders a payment summary as a padded column with four parts: a header row with the total label
 * and the formatted total, a breakdown column of price rows, an optional error container, and an
 * optional order countdown card. Each layout level repeats the same steps: open a reusable node,
 * create it on first composition or reuse it later, then set its measure policy, composition-local
 * map, key hash, setup action and modifier before composing its children. The uiState, action and
 * callbacks pass straight through to the countdown card, and the amounts are only formatted and
 * displayed.
 */
package app.core;

import kotlin.Unit;
import kotlin.text.StringsKt;
public final class PaymentSummary implements RenderFunction2 {
    public final double totalPrice;
    public final Order summary;
    public final double productPrice;
    public final double couponDiscount;
    public final double balanceDiscount;
    public final double serviceFee;
    public final NativeUiState uiState;
    public final Action onAction;
    public final Callback header;
    public final Callback footer;
    /**
     * The text and subtitle callbacks are stored as header and footer and reach only
     * OrderCountdownCard. The amounts are stored as given, and nothing ties totalPrice to the
     * others.
     */
    public PaymentSummary(
            NativeUiState uiState,
            Order summary,
            Action onAction,
            Callback text,
            Callback subtitle,
            double totalPrice,
            double productPrice,
            double couponDiscount,
            double balanceDiscount,
            double serviceFee
    ) {
        this.uiState = uiState;

        this.summary = summary;
        this.onAction = onAction;
        this.header = text;
        this.footer = subtitle;
        this.totalPrice = totalPrice;
        this.productPrice = productPrice;
        this.couponDiscount = couponDiscount;
        this.balanceDiscount = balanceDiscount;
        this.serviceFee = serviceFee;
    }

    @Override
    public final Object render(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute returns false, skipToGroupEnd skips the whole card.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier padded = LayoutUtils.padding(base, 18.0F);
            SpacedArrangement spacing = new SpacedArrangement(14.0F, new ArrangementLambda(0));
            HorizontalAlignment start = Alignments.horizontalStart;
            ColumnMeasurePolicy column = ColumnPolicies.columnMeasurePolicy(spacing, start, composer, 6);
            long hash = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by xoring its two halves; a hash of
            // 0x0000000100000002 gives 2 ^ 1 = 3.
            int keyHash = (int) (hash ^ hash >>> 32);
            LayoutNode localMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = MathUtils.materialize(composer, padded);
            DefaultProvider factory = ComposerSlots.nodeFactory;
            composer.startReusableNode();
            // On first composition a node is created from the factory. On later passes the
            // existing node is reused, and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposerSlots.setMeasurePolicy;
            QrWriter.setNodeProperty(composer, setMeasurePolicy, column);
            NodeSetter setLocalMap = ComposerSlots.setLocalMap;
            QrWriter.setNodeProperty(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposerSlots.setCompositeKeyHash;
            // The key hash and then the setup action are applied before the modifier, the same
            // order the nested row and column use.
            QrWriter.updateKeyHash(composer, keyHashValue, setKeyHash);
            NodeAction setup = ComposerSlots.setup;
            QrWriter.runSetup(composer, setup);
            NodeSetter setModifier = ComposerSlots.setModifier;
            QrWriter.setNodeProperty(composer, setModifier, columnModifier);

            // Header row: label and total amount
            VerticalAlignment centerVertically = Alignments.verticalCenter;
            RowMeasurePolicy row = RowPolicies.rowMeasurePolicy(CloseUtils.startArrangement, centerVertically, composer, 48);
            long rowHash = composer.compoundKeyHash;
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            LayoutNode rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = MathUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            QrWriter.setNodeProperty(composer, setMeasurePolicy, row);
            QrWriter.setNodeProperty(composer, setLocalMap, rowLocalMap);
            HashUtils.applyKeyHashAndSetup(rowKeyHash, composer, setKeyHash, composer, setup);
            QrWriter.setNodeProperty(composer, setModifier, rowModifier);
            // Weight 1 gives the label the row's leftover width, so the total amount follows it at
            // the row's end.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ProvidableLocal typography = TypographyLocals.localTypography;
            TextAppearance labelStyle = ((TypographySet) composer.consume(typography)).titleStyle;
            FontWeight emphasized = FontWeight.emphasized;
            TextComposable.text("支付总计", weight, ColorDefaults.colors().mutedText, 0L, emphasized, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                    1572870, 0, 131000);
            String total = AuthFlowKt.formatYuan(this.totalPrice);
            TextAppearance totalStyle = ((TypographySet) composer.consume(typography)).valueStyle;
            TextComposable.text(total, null, ColorDefaults.colors().primary, 0L, emphasized, null, 0L, null, 0L, 0, false, 0, 0, totalStyle, composer, 1572864, 0, 131002);
            // Closes the header row node. Each of the three startReusableNode calls here is paired
            // with an end(true).
            composer.end(true);

            // Price breakdown
            ColumnMeasurePolicy details = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(0.0F, new ArrangementLambda(0)), start, composer, 6);
            long detailsHash = composer.compoundKeyHash;
            int detailsKeyHash = (int) (detailsHash ^ detailsHash >>> 32);
            LayoutNode detailsLocalMap = composer.currentCompositionLocalMap();
            Modifier detailsModifier = MathUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            QrWriter.setNodeProperty(composer, setMeasurePolicy, details);
            QrWriter.setNodeProperty(composer, setLocalMap, detailsLocalMap);
            HashUtils.applyKeyHashAndSetup(detailsKeyHash, composer, setKeyHash, composer, setup);
            QrWriter.setNodeProperty(composer, setModifier, detailsModifier);
            AuthFlowKt.showDetailCard("商品原价", AuthFlowKt.formatYuan(this.productPrice), false, composer, 6, 4);
            double couponDiscount = this.couponDiscount;
            // Discount rows show the amount with a leading minus sign and pass true as the third
            // argument only when the amount is positive. A coupon discount of 5.0 is flagged,
            // while 0.0 is still shown but unflagged.
            AuthFlowKt.showDetailCard("优惠码抵扣", "-".concat(AuthFlowKt.formatYuan(couponDiscount)), couponDiscount > 0.0, composer, 6, 0);
            double balanceDiscount = this.balanceDiscount;
            AuthFlowKt.showDetailCard("余额抵扣", "-".concat(AuthFlowKt.formatYuan(balanceDiscount)), balanceDiscount > 0.0, composer, 6, 0);
            AuthFlowKt.showDetailCard("手续费", AuthFlowKt.formatYuan(this.serviceFee), false, composer, 6, 4);
            composer.end(true);

            NativeUiState uiState = this.uiState;
            // The error container appears only for a message that is non-null and not blank; a
            // message of only spaces counts as blank and shows nothing.
            if (!(uiState.paymentError == null || StringsKt.isBlank(uiState.paymentError))) {
                // Each branch opens a replace group with its own key, so toggling the error
                // replaces this slot rather than shifting later ones. end(false) closes whichever
                // group was opened.
                composer.startReplaceGroup(1281572008);
                ContainerKt.Container(ModifierExtensionsKt.alignVerticalStart(base, 1.0F), RoundedShapes.rounded(12.0F),
                        ColorUtils.withAlpha(0.1F, ColorDefaults.colors().error), 0L, 0.0F, 0.0F,
                        ListFactory.border(1.0F, ColorUtils.withAlpha(0.22F, ColorDefaults.colors().error)),
                        CloseUtils.rememberLambda(-880459108, new WorkoutIndicator(uiState, 1), composer), composer, 12582918, 56);
            } else {
                composer.startReplaceGroup(1075437756);
            }
            composer.end(false);
            Order summary = this.summary;
            // The countdown card is composed only when an order summary exists.
            if (summary != null) {
                composer.startReplaceGroup(1282379496);
                AuthFlowKt.OrderCountdownCard(uiState, summary, this.onAction, this.header, this.footer, composer, 0);
            } else {
                composer.startReplaceGroup(1075437756);
            }
            composer.end(false);
            // Closes the outer column node opened at the top.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
