/*
 * Renders a checkout screen as a composable body that is called with a scope receiver, a composer
 * and an integer of changed flags. The captured order, plan, price, coupon, balance and payment
 * data and callbacks flow into nested layout nodes. A root column holds a scrollable column
 * (title, plan row, coupon and balance section, payment method row, order summary card), followed
 * by a submit button that appears only while no order exists. Each node is opened with
 * startReusableNode, created on insert or reused otherwise, configured through the same four
 * setters, and closed with endGroup(true). Conditional parts sit in replace groups so that each
 * branch keeps its own slots.
 */
package app.core;

import kotlin.Unit;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Field values are fixed at construction, so a new instance is needed to show different prices,
 * flags or callbacks.
 */
public final class CheckoutContent implements ComposableFunction3 {
    /**
     * When null, invoke adds the submit button under the scroll area; it is also handed to the
     * order summary card.
     */
    public final Order order;
    /**
     * Supplies the coupon preview status, the payment method list, the selected method and the
     * loading flag read during invoke.
     */
    public final NativeUiState state;
    /**
     * Null shows a placeholder plan name and keeps the submit button disabled.
     */
    public final ProductItem selectedPlan;
    public final Callback onSubmit;
    /**
     * Shown formatted in the plan row and also passed to the order summary.
     */
    public final double totalPrice;
    /**
     * A positive value produces the coupon-available message, but only when the preview is not
     * loading and has no message of its own.
     */
    public final double couponDiscount;
    /**
     * Decides whether the status icon appears and which of the two status colors is used.
     */
    public final boolean couponApplied;
    /**
     * Controls whether the balance card reacts to clicks, and is forwarded to the balance section.
     */
    public final boolean balanceToggleEnabled;
    public final Action onUseBalanceChange;
    public final boolean useBalance;
    /**
     * A value above zero adds a deduction line under the balance card.
     */
    public final double balanceDeduction;
    public final String couponCode;
    public final Action onCouponCodeChange;
    /**
     * Read only to build the balance section content.
     */
    public final double balance;
    public final Action onPaymentSelected;
    public final Action onOrderClick;
    public final Callback onPurchase;
    public final Callback onBack;
    /**
     * Like serviceFee, used only as an argument to the order summary card.
     */
    public final double finalAmount;
    public final double serviceFee;

    /**
     * Stores every argument without checks; invoke tests only order and selectedPlan (and values
     * taken from state) for null.
     */
    public CheckoutContent(Order order, NativeUiState state, ProductItem selectedPlan, Callback onSubmit,
            double totalPrice, double couponDiscount, boolean couponApplied, boolean balanceToggleEnabled,
            Action onUseBalanceChange, boolean useBalance, double balanceDeduction, String couponCode,
            Action onCouponCodeChange, double balance, Action onPaymentSelected, Action onOrderClick,
            Callback onPurchase, Callback onBack, double finalAmount, double serviceFee) {
        this.order = order;
        this.state = state;
        this.selectedPlan = selectedPlan;
        this.onSubmit = onSubmit;
        this.totalPrice = totalPrice;
        this.couponDiscount = couponDiscount;
        this.couponApplied = couponApplied;
        this.balanceToggleEnabled = balanceToggleEnabled;
        this.onUseBalanceChange = onUseBalanceChange;
        this.useBalance = useBalance;
        this.balanceDeduction = balanceDeduction;
        this.couponCode = couponCode;
        this.onCouponCodeChange = onCouponCodeChange;
        this.balance = balance;
        this.onPaymentSelected = onPaymentSelected;
        this.onOrderClick = onOrderClick;
        this.onPurchase = onPurchase;
        this.onBack = onBack;
        this.finalAmount = finalAmount;
        this.serviceFee = serviceFee;
    }

    /**
     * Emits the whole screen in one pass, opening and closing groups in strict nested order. Every
     * startReusableNode is matched by an endGroup(true), and every startReplaceGroup by an
     * endGroup(false). Moving or dropping any of them would misalign the composer's slots for
     * everything that follows.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments arrive untyped and are cast; a wrong type fails here with
        // ClassCastException.
        ScopeReceiver scopeReceiver = (ScopeReceiver) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Only dereferences the receiver, so a null receiver throws NullPointerException before
        // anything is emitted.
        scopeReceiver.getClass();
        // The second argument is false only when masking with 0x11 leaves exactly 16. For example,
        // flags 18 give 18 & 0x11 = 16, so the call may be skipped; flags 17 give 17 and force the
        // content to run.
        if (composer.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // A full-width node with a height argument of 0.88 and both inset modifiers, then
            // padded 22 at the sides, 12 on top and 14 at the bottom.
            Modifier rootModifier = CoroutineScopes.padding(MathUtils.withOuterInsets(MathUtils.withInsets(ModifierExtensionsKt.fillHeight(ModifierExtensionsKt.fillWidth(companion, 1.0F), 0.88F))), 22.0F, 12.0F, 22.0F, 14.0F);
            TokenStore verticalStart = CloseUtils.verticalStart;
            HorizontalAlignment startAlignment = AppHelper.startAlignment;
            ColumnPolicy rootPolicy = ColumnPolicies.columnPolicy(verticalStart, startAlignment, composer, 0);
            long rootKeyHash = composer.compoundKeyHash;
            // Folds the 64-bit key hash into an int by XORing its high and low halves. For
            // example, 0x1_00000002 XOR 1 gives 0x1_00000003, which casts to 3.
            int rootHash = (int) (rootKeyHash ^ rootKeyHash >>> 32);
            LayoutNode rootLocals = composer.currentLocalMap();
            Modifier rootMaterialized = MathUtils.materializeModifier(composer, rootModifier);
            ColorDefaults.INSTANCE.getClass();
            DefaultProvider nodeFactory = ComposerSlots.nodeFactory;
            composer.startReusableNode();
            // On first composition a new node is built from the shared factory; on later passes
            // the existing node is reused, so the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposerSlots.setMeasurePolicy;
            // The same setter sequence runs for every node: measure policy, local map, key hash
            // with attach, then modifier.
            QrWriter.set(composer, setMeasurePolicy, rootPolicy);
            NodeSetter setLocalMap = ComposerSlots.setLocalMap;
            QrWriter.set(composer, setLocalMap, rootLocals);
            Integer rootHashValue = rootHash;
            NodeSetter setCompositeKeyHash = ComposerSlots.setCompositeKeyHash;
            QrWriter.setKey(composer, rootHashValue, setCompositeKeyHash);
            NodeCallback applyOnAttach = ComposerSlots.applyOnAttach;
            QrWriter.attach(composer, applyOnAttach);
            NodeSetter setModifier = ComposerSlots.setModifier;
            QrWriter.set(composer, setModifier, rootMaterialized);
            // The scroll column gets a WeightModifier of 1.0, vertical scrolling with a scroll
            // state taken from the composer, and 12 of bottom padding.
            Modifier scrollModifier = CoroutineScopes.paddingOptional(ProgressIndicator.verticalScroll(new WeightModifier(1.0F, true), ProgressIndicator.rememberScrollState(composer), true, true, null), 0.0F, 0.0F, 0.0F, 12.0F, 7);
            // Children of the scrolled column are spaced 12 apart.
            ColumnPolicy scrollPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0F, new ComposeBlockLambda(0)), startAlignment, composer, 6);
            long scrollKeyHash = composer.compoundKeyHash;
            int scrollHash = (int) (scrollKeyHash ^ scrollKeyHash >>> 32);
            LayoutNode scrollLocals = composer.currentLocalMap();
            Modifier scrollMaterialized = MathUtils.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            QrWriter.set(composer, setMeasurePolicy, scrollPolicy);
            QrWriter.set(composer, setLocalMap, scrollLocals);
            HashUtils.setKeyAndAttach(scrollHash, composer, setCompositeKeyHash, composer, applyOnAttach);
            QrWriter.set(composer, setModifier, scrollMaterialized);
            CompositionLocalKey typographyLocal = AppTypographyLocals.localTypography;
            TextStyle titleStyle = ((AppTypography) composer.consume(typographyLocal)).titleStyle;
            FontWeight bold = FontWeight.BOLD;
            // Bold title reading "order details" in the theme's title style.
            TextComposable.text("订单详情", null, AppColors.current().textPrimary, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
            VerticalAlignment centerVertically = AppHelper.centerVertically;
            TokenStore horizontalStart = CloseUtils.horizontalStart;
            // Row holding the plan name on the left and the formatted total price after it.
            RowPolicy planPolicy = RowPolicies.rowPolicy(horizontalStart, centerVertically, composer, 48);
            long planKeyHash = composer.compoundKeyHash;
            int planHash = (int) (planKeyHash ^ planKeyHash >>> 32);
            LayoutNode planLocals = composer.currentLocalMap();
            Modifier planMaterialized = MathUtils.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            QrWriter.set(composer, setMeasurePolicy, planPolicy);
            QrWriter.set(composer, setLocalMap, planLocals);
            HashUtils.setKeyAndAttach(planHash, composer, setCompositeKeyHash, composer, applyOnAttach);
            QrWriter.set(composer, setModifier, planMaterialized);
            ProductItem selectedPlan = this.selectedPlan;
            // Falls back to a "please select a plan" prompt when no plan is chosen.
            String planName = selectedPlan != null ? selectedPlan.name : "请选择套餐";
            RowScope rowScope = RowScope.INSTANCE;
            // Weight 1 makes the name take the free width, so the price follows at the row's end.
            Modifier planNameModifier = PaddingHelper.weight(rowScope, 1.0F);
            TextStyle planStyle = ((AppTypography) composer.consume(typographyLocal)).bodyStyle;
            TextComposable.text(planName, planNameModifier, AppColors.current().textPrimary, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, planStyle, composer, 1572864, 0, 131000);
            double totalPrice = this.totalPrice;
            String priceText = AuthFlowKt.formatYuan(totalPrice);
            TextStyle priceStyle = ((AppTypography) composer.consume(typographyLocal)).bodyStyle;
            FontWeight medium = FontWeight.MEDIUM;
            TextComposable.text(priceText, null, AppColors.current().textSecondary, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, priceStyle, composer, 1572864, 0, 131002);
            // Closes the plan row before the divider is added to the scroll column.
            composer.endGroup(true);
            ContentScaleHelper.divider(ProgressIndicator.background(ModifierExtensionsKt.paddingVertical(ModifierExtensionsKt.fillWidth(companion, 1.0F), 1.0F), AppColors.current().divider, Launcher.rectangleShape), composer, 0);
            // Coupon column whose children are spaced 6 apart; it also holds the status line and
            // the balance card.
            ColumnPolicy couponPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(6.0F, new ComposeBlockLambda(0)), startAlignment, composer, 6);
            long couponKeyHash = composer.compoundKeyHash;
            int couponHash = (int) (couponKeyHash ^ couponKeyHash >>> 32);
            LayoutNode couponLocals = composer.currentLocalMap();
            Modifier couponMaterialized = MathUtils.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            QrWriter.set(composer, setMeasurePolicy, couponPolicy);
            QrWriter.set(composer, setLocalMap, couponLocals);
            HashUtils.setKeyAndAttach(couponHash, composer, setCompositeKeyHash, composer, applyOnAttach);
            QrWriter.set(composer, setModifier, couponMaterialized);
            // Label reading "discount amount" above the coupon input row.
            TextComposable.text("折扣金额", null, AppColors.current().textSecondary, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).labelStyle, composer, 1572870, 0, 131002);
            // Row clipped and bordered with the same 14-radius rounded shape, so the field and the
            // button share one outline.
            Modifier couponFieldModifier = ProgressIndicator.border(StateHolder.clip(ModifierExtensionsKt.paddingVertical(ModifierExtensionsKt.fillWidth(companion, 1.0F), 56.0F), CornerShapes.rounded(14.0F)), 1.0F, AppColors.current().divider, CornerShapes.rounded(14.0F));
            RowPolicy couponRowPolicy = RowPolicies.rowPolicy(horizontalStart, centerVertically, composer, 48);
            long couponRowKeyHash = composer.compoundKeyHash;
            int couponRowHash = (int) (couponRowKeyHash ^ couponRowKeyHash >>> 32);
            LayoutNode couponRowLocals = composer.currentLocalMap();
            Modifier couponRowMaterialized = MathUtils.materializeModifier(composer, couponFieldModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            QrWriter.set(composer, setMeasurePolicy, couponRowPolicy);
            QrWriter.set(composer, setLocalMap, couponRowLocals);
            HashUtils.setKeyAndAttach(couponRowHash, composer, setCompositeKeyHash, composer, applyOnAttach);
            QrWriter.set(composer, setModifier, couponRowMaterialized);
            TextStyle inputStyle = TextStyle.copy(((AppTypography) composer.consume(typographyLocal)).inputStyle, AppColors.current().textPrimary, 0L, medium, null, 0L, 0L, null, 16777210);
            KeyboardConfig keyboardConfig = new KeyboardConfig(1, 0, 7, 118);
            Modifier couponInputModifier = CoroutineScopes.paddingSymmetric(PaddingHelper.weight(rowScope, 1.0F), 16.0F, 0.0F, 2);
            String couponCode = this.couponCode;
            // Placeholder content is built from the current coupon code and keyed with a fixed id
            // so it keeps its slot across recompositions.
            ComposableLambda placeholder = CloseUtils.composableLambda(-296052364, new FieldPlaceholder(3, couponCode), composer);
            // Shows couponCode and reports edits through onCouponCodeChange; the displayed text
            // changes only when the caller supplies a new couponCode.
            TextFields.outlinedField(couponCode, onCouponCodeChange, couponInputModifier, false, false, inputStyle, keyboardConfig, null, true, 0, 0, null, null, null, null, placeholder, composer, 102236160, 32408);
            Modifier applyModifier = ModifierExtensionsKt.paddingHorizontal(ModifierExtensionsKt.fillHeight(companion, 1.0F), 100.0F);
            RoundedShape applyShape = CornerShapes.roundedPartial(14.0F, 9);
            ButtonShapeToken applyShapeToken = ButtonStyles.shape;
            ButtonColorSet applyColors = ButtonStyles.colors(AppColors.current().accent, 0L, AppColors.current().accent, ColorValue2.transparent, composer, 2);
            // The apply click handler is created once, when the slot is still EMPTY, and the same
            // instance is reused on every later pass.
            Object applyClick = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (applyClick == empty) {
                applyClick = new NoOpAction(28);
                composer.updateRememberedValue(applyClick);
            }
            NativeUiState state = this.state;
            // Button label comes from PanelContent built on state; the button's enabled argument
            // is false.
            Buttons.button((Callback) applyClick, applyModifier, false, applyShape, applyColors, null, null, null, CloseUtils.composableLambda(654381665, new PanelContent(state, 5), composer), composer, 805306806, 480);
            composer.endGroup(true);
            // These are read once and then reused by the status text, the payment section and the
            // enabled check.
            boolean previewLoading = state.couponPreviewLoading;
            List paymentMethods = state.paymentMethods;
            String previewMessage = state.couponPreviewMessage;
            double couponDiscount = this.couponDiscount;
            String couponStatus;
            // Priority order: loading text first, then a non-blank preview message, then the
            // discount amount. For example, loading with message "invalid" still shows the
            // verifying text, and a blank message with a discount of 5.0 shows the
            // available-with-discount text plus formatYuan(5.0).
            if (previewLoading) {
                couponStatus = "优惠码验证中...";
            } else if (!StringsKt.isBlank(previewMessage)) {
                couponStatus = previewMessage;
            } else if (couponDiscount > 0.0) {
                couponStatus = "优惠码可用，已优惠 ".concat(AuthFlowKt.formatYuan(couponDiscount));
            } else {
                couponStatus = "";
            }
            boolean couponApplied = this.couponApplied;
            // The first color is used only when the coupon is not applied and a preview message
            // exists; every other case uses the second color.
            long statusColor = MathUtils.color(!couponApplied && !StringsKt.isBlank(previewMessage) ? 4290386458L : 4279806329L);
            // The status row is emitted only for non-blank text; the else branch opens an empty
            // replace group so the group count matches.
            if (!StringsKt.isBlank(couponStatus)) {
                composer.startReplaceGroup(960239881);
                Modifier statusModifier = ModifierExtensionsKt.paddingTopBottomOrUnset(ModifierExtensionsKt.fillWidth(companion, 1.0F), 24.0F, 0.0F, 2);
                RowPolicy statusPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, new ComposeBlockLambda(0)), centerVertically, composer, 54);
                long statusKeyHash = composer.compoundKeyHash;
                int statusHash = (int) (statusKeyHash ^ statusKeyHash >>> 32);
                LayoutNode statusLocals = composer.currentLocalMap();
                Modifier statusMaterialized = MathUtils.materializeModifier(composer, statusModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                QrWriter.set(composer, setMeasurePolicy, statusPolicy);
                QrWriter.set(composer, setLocalMap, statusLocals);
                HashUtils.setKeyAndAttach(statusHash, composer, setCompositeKeyHash, composer, applyOnAttach);
                QrWriter.set(composer, setModifier, statusMaterialized);
                // A status icon precedes the text only when the preview has finished loading and
                // the coupon is applied.
                if (!state.couponPreviewLoading && couponApplied) {
                    composer.startReplaceGroup(-13836353);
                    IconComposable.icon(ProgressIndicator.statusIcon(), null, ModifierExtensionsKt.paddingAbsolute(companion, 20.0F), statusColor, composer, 432, 0);
                } else {
                    composer.startReplaceGroup(-214733620);
                }
                composer.endGroup(false);
                // Status text is limited to one line, with the overflow argument set to 2.
                TextComposable.text(couponStatus, null, statusColor, 0L, medium, null, 0L, null, 0L, 2, false, 1, 0, ((AppTypography) composer.consume(typographyLocal)).labelStyle, composer, 1572864, 24960, 110522);
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(759728781);
            }
            composer.endGroup(false);
            Modifier balanceModifier = StateHolder.clip(ModifierExtensionsKt.paddingTopBottomOrUnset(ModifierExtensionsKt.fillWidth(companion, 1.0F), 74.0F, 0.0F, 2), CornerShapes.rounded(14.0F));
            Action onUseBalanceChange = this.onUseBalanceChange;
            // The toggle handler is rebuilt whenever the callback or useBalance changes, so a
            // click never acts on a stale useBalance value.
            boolean callbackChanged = composer.changed(onUseBalanceChange);
            boolean useBalance = this.useBalance;
            boolean toggleChanged = callbackChanged | composer.changedFlag(useBalance);
            Object toggleClick = composer.rememberedValue();
            if (toggleChanged || toggleClick == empty) {
                toggleClick = new ToggleAction(onUseBalanceChange, useBalance, 1);
                composer.updateRememberedValue(toggleClick);
            }
            Callback onToggle = (Callback) toggleClick;
            boolean balanceToggleEnabled = this.balanceToggleEnabled;
            // The whole card is clickable only when balanceToggleEnabled is true; its content
            // shows balance, useBalance and the enabled state.
            ContainerKt.card(StateHolder.clickable(balanceModifier, balanceToggleEnabled, null, onToggle, 14), CornerShapes.rounded(14.0F), ColorValue2.withAlpha(0.5F, AppColors.current().surfaceVariant), 0L, 0.0F, 0.0F, ListFactory.border(1.0F, ColorValue2.withAlpha(0.7F, AppColors.current().divider)), CloseUtils.composableLambda(214875962, new BalanceSection(useBalance, balanceToggleEnabled, onUseBalanceChange, this.balance), composer), composer, 12582912, 56);
            double balanceDeduction = this.balanceDeduction;
            if (balanceDeduction > 0.0) {
                composer.startReplaceGroup(962975073);
                // Line reading "balance deducted -" followed by the formatted deduction amount,
                // drawn in the accent color at 13 sp.
                TextComposable.text("余额已抵扣 -".concat(AuthFlowKt.formatYuan(balanceDeduction)), CoroutineScopes.paddingOptional(companion, 2.0F, 0.0F, 0.0F, 0.0F, 14), AppColors.current().accent, NodeUtils.sp(13), medium, null, 0L, null, NodeUtils.sp(18), 0, false, 0, 0, null, composer, 1597488, 48, 260008);
            } else {
                composer.startReplaceGroup(759728781);
            }
            composer.endGroup(false);
            // Closes the coupon column opened above.
            composer.endGroup(true);
            // Payment section column with 12 spacing between its label and the method row.
            ColumnPolicy paymentPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0F, new ComposeBlockLambda(0)), startAlignment, composer, 6);
            long paymentKeyHash = composer.compoundKeyHash;
            int paymentHash = (int) (paymentKeyHash ^ paymentKeyHash >>> 32);
            LayoutNode paymentLocals = composer.currentLocalMap();
            Modifier paymentMaterialized = MathUtils.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            QrWriter.set(composer, setMeasurePolicy, paymentPolicy);
            QrWriter.set(composer, setLocalMap, paymentLocals);
            HashUtils.setKeyAndAttach(paymentHash, composer, setCompositeKeyHash, composer, applyOnAttach);
            QrWriter.set(composer, setModifier, paymentMaterialized);
            TextComposable.text("选择支付方式", null, AppColors.current().textSecondary, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).labelStyle, composer, 1572870, 0, 131002);
            // An empty list shows a text asking the user to retry later instead of the row; each
            // branch has its own replace group key.
            if (paymentMethods.isEmpty()) {
                composer.startReplaceGroup(-1388903283);
                TextComposable.text("暂无可用支付方式，请稍后重试", null, AppColors.current().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1388789823);
                RowPolicy methodsPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, new ComposeBlockLambda(0)), AppHelper.topAlignment, composer, 6);
                long methodsKeyHash = composer.compoundKeyHash;
                int methodsHash = (int) (methodsKeyHash ^ methodsKeyHash >>> 32);
                LayoutNode methodsLocals = composer.currentLocalMap();
                Modifier methodsMaterialized = MathUtils.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                QrWriter.set(composer, setMeasurePolicy, methodsPolicy);
                QrWriter.set(composer, setLocalMap, methodsLocals);
                HashUtils.setKeyAndAttach(methodsHash, composer, setCompositeKeyHash, composer, applyOnAttach);
                QrWriter.set(composer, setModifier, methodsMaterialized);
                composer.startReplaceGroup(-773069037);
                // At most three payment methods are shown in one row
                for (PaymentMethod paymentMethod : (List<PaymentMethod>) CollectionsKt.take(paymentMethods, 3)) {
                    Modifier itemModifier = PaddingHelper.weight(rowScope, 1.0F);
                    PaymentMethod selectedMethod = state.selectedPaymentMethod();
                    // An item is marked selected only when a method is selected and its id equals
                    // this item's id; with no selection, no item is marked.
                    boolean isSelected = selectedMethod != null && paymentMethod.id == selectedMethod.id;
                    Action onPaymentSelected = this.onPaymentSelected;
                    // Each item reads its own remembered slot in loop order. The click action is
                    // rebuilt when the callback or that item's method changes.
                    boolean clickChanged = composer.changed(onPaymentSelected) | composer.changed(paymentMethod);
                    Object itemClick = composer.rememberedValue();
                    if (clickChanged || itemClick == empty) {
                        itemClick = new BoundAction(23, onPaymentSelected, paymentMethod);
                        composer.updateRememberedValue(itemClick);
                    }
                    AuthFlowKt.paymentMethodItem(itemModifier, paymentMethod, isSelected, (Callback) itemClick, composer, 0);
                }
                composer.endGroup(false);
                composer.startReplaceGroup(-773055275);
                // Empty slots keep the row three items wide
                int emptySlots = 3 - CollectionsKt.take(paymentMethods, 3).size();
                // For example, two methods leave one spacer, and five methods are cut to three,
                // leaving none.
                if (emptySlots < 0) {
                    emptySlots = 0;
                }
                for (int slot = 0; slot < emptySlots; slot++) {
                    CircularProgressKt.spacer(composer, PaddingHelper.weight(rowScope, 1.0F));
                }
                composer.endGroup(false);
                // Closes the method row, and then the replace group for the non-empty branch.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the payment column before the order summary card is added.
            composer.endGroup(true);
            Order order = this.order;
            // Summary card content receives the order, its callbacks and every amount: final,
            // total, coupon discount, balance deduction and service fee.
            ContainerKt.card(ModifierExtensionsKt.fillWidth(companion, 1.0F), CornerShapes.rounded(14.0F), AppColors.current().surface, 0L, 0.0F, 0.0F, ListFactory.border(1.0F, ColorValue2.withAlpha(0.7F, AppColors.current().divider)), CloseUtils.composableLambda(-1870008848, new OrderSummary(state, order, onOrderClick, onPurchase, onBack, finalAmount, totalPrice, couponDiscount, balanceDeduction, serviceFee), composer), composer, 12779526, 24);
            // Closes the scroll column, so the submit button below sits in the root column outside
            // the scrolled content.
            composer.endGroup(true);
            if (order == null) {
                composer.startReplaceGroup(1548561944);
                Modifier submitModifier = ModifierExtensionsKt.paddingVertical(ModifierExtensionsKt.fillWidth(companion, 1.0F), 56.0F);
                // Submit is enabled only when nothing is loading, a plan is chosen and a payment
                // method is selected.
                boolean submitEnabled = !state.loading && selectedPlan != null && state.selectedPaymentMethod() != null;
                RoundedShape submitShape = CornerShapes.rounded(14.0F);
                ButtonShapeToken submitShapeToken = ButtonStyles.shape;
                ButtonColorSet submitColors = ButtonStyles.colors(AppColors.current().accent, 0L, 0L, 0L, composer, 14);
                ButtonElevationSet submitElevation = ButtonStyles.elevation(30);
                ComposableLambda submitContent = CloseUtils.composableLambda(1718653942, new PanelContent(state, 4), composer);
                Buttons.button(this.onSubmit, submitModifier, submitEnabled, submitShape, submitColors, submitElevation, null, null, submitContent, composer, 805306416, 448);
            } else {
                composer.startReplaceGroup(1341195969);
            }
            composer.endGroup(false);
            // Closes the root column.
            composer.endGroup(true);
        } else {
            // When skipping, the previously emitted content is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
