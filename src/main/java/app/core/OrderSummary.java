/*
 * A composable lambda that stores the checkout state, the order, three callbacks and five amounts
 * given at construction. When Compose runs it, it passes all of them unchanged to a new
 * PaymentSummary. It computes nothing itself: the amounts arrive already worked out by the code
 * that builds it.
 */
package app.core;

import kotlin.Unit;

/**
 * The summary card's content in CheckoutContent: the PaymentSummary column with the amounts, the
 * order (when one was created) and its actions (open the payment link, refresh, cancel).
 */
public final class OrderSummary implements ComposableFunction3 {
    public final NativeUiState state;
    public final Order order;
    public final Action onOrderClick;
    public final Callback onRefresh;
    public final Callback onCancel;
    public final double finalAmount;
    public final double totalPrice;
    public final double couponDiscount;
    public final double balanceDeduction;
    public final double serviceFee;

    public OrderSummary(NativeUiState state, Order order, Action onOrderClick, Callback onRefresh, Callback onCancel, double finalAmount,
            double totalPrice, double couponDiscount, double balanceDeduction, double serviceFee) {
        this.state = state;
        this.order = order;
        this.onOrderClick = onOrderClick;
        this.onRefresh = onRefresh;
        this.onCancel = onCancel;
        this.finalAmount = finalAmount;
        this.totalPrice = totalPrice;
        this.couponDiscount = couponDiscount;
        this.balanceDeduction = balanceDeduction;
        this.serviceFee = serviceFee;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // changed & 17 keeps bits 0 and 4, and the second argument is false only when that equals
        // 16. For example, changed 16 or 18 gives false, while 0, 1 or 17 give true.
        // Composer.shouldExecute makes the final decision.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // A fresh PaymentSummary is made on each run and invoked with a changed flag of 0.
            new PaymentSummary(this.state, this.order, this.onOrderClick, this.onRefresh, this.onCancel, this.finalAmount, this.totalPrice,
                    this.couponDiscount, this.balanceDeduction, this.serviceFee).invoke(composer, Integer.valueOf(0));
        } else {
            // Leaves the summary group's previous output in place when the body is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
