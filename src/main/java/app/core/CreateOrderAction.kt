/*
 * Backs two payment-screen actions, chosen by mode: mode 0 creates an order for the selected
 * product and payment method, and any other mode fetches a coupon price preview for the same
 * selection. Both read the token and selections from the view model's state and call the API with
 * the coupon code and balance flag. They then call requireActiveAccount with the token captured
 * before the request and publish results through compareAndSet retry loops. Order failures land in
 * paymentError, preview failures in couponPreviewMessage, and login errors are left to the view
 * model in both.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class CreateOrderAction(
    private val mode: Int,
    private val viewModel: AccountRepository,
    private val couponCode: String,
    private val applyDiscount: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the screens launch it in: (view model, coupon code, use balance, no continuation, mode). */
    constructor(viewModel: AccountRepository, couponCode: String, applyDiscount: Boolean, completion: kotlin.coroutines.Continuation<*>?, mode: Int) :
        this(mode, viewModel, couponCode, applyDiscount)

    /**
     * The launching scope is ignored, and the work runs in whatever coroutine calls it.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        val state = viewModel.state
        if (mode == 0) {
            while (true) {
                val old = state.value
                val updated = old.copy(
                    loading = true,
                    paymentError = "",
                    error = null,
                )
                if (state.compareAndSet(old, updated)) break
            }
            try {
                // The token is captured before the network call, so requireActiveAccount later
                // gets the token that placed the order rather than whatever the state holds by
                // then.
                val payload = state.value.token
                // A missing selection throws inside the try, so it ends up in paymentError like
                // any API failure.
                val product = state.value.selectedProduct()
                    ?: throw ApiException("请选择商品")
                val paymentMethod = state.value.selectedPaymentMethod()
                    ?: throw ApiException("请选择支付方式")
                val orderJson = viewModel.api.createOrder(
                    productId = product.productId,
                    paymentMethodId = paymentMethod.id,
                    token = payload,
                    couponCode = couponCode,
                    useBalance = applyDiscount
                )
                // Stops here if the coroutine was cancelled while the request was in flight,
                // before any state is changed.
                coroutineContext.ensureActive()
                viewModel.requireActiveAccount(payload)
                val order = viewModel.parseOrder(orderJson)
                // Already paid or free orders need no payment follow-up
                val done = (order.status.equals("Paid", true) || order.payAmount <= 0.0)
                // Publishing the new order also clears any earlier currentOrder and turns
                // paymentPolling on only for orders still awaiting payment.
                while (true) {
                    val old = state.value
                    val updated = old.copy(
                        paymentError = "",
                        createdOrder = order,
                        currentOrder = null,
                        paymentPolling = !done,
                    )
                    if (state.compareAndSet(old, updated)) break
                }
                viewModel.addLog("info", "订单创建成功：${order.id}")
                // Example: status "Pending" with payAmount 0.0 counts as done, so polling stays
                // off and the user is resynced instead of scheduling a follow-up.
                if (done) {
                    viewModel.syncUser(true)
                } else {
                    viewModel.scheduleRuleRefresh(order.id)
                }
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Throwable) {
                val display = ErrorMessages.userMessage(
                    failure,
                    state.value.language
                )
                // The failure is stored in paymentError, and the general error field stays
                // cleared.
                if (!viewModel.handleLoginError(failure)) {
                    viewModel.addLog("error", "创建订单失败：$display")
                    while (true) {
                        val old = state.value
                        val updated = old.copy(
                            paymentError = "创建订单失败：$display",
                        )
                        if (state.compareAndSet(old, updated)) break
                    }
                }
            } finally {
                // Loading is lowered on every exit, including cancellation and the login-error
                // path.
                while (true) {
                    val old = state.value
                    val updated = old.copy(
                        loading = false,
                    )
                    if (state.compareAndSet(old, updated)) break
                }
            }
        } else {
            // The preview waits 450 ms before reading state; delay is cancellable, so a
            // cancellation during the wait ends the call with no request sent.
            delay(450)
            val current = state.value
            val product = current.selectedProduct()
            val payload = current.token
            val paymentMethod = current.selectedPaymentMethod()
            // With no token, product or payment method there is nothing to price, so any earlier
            // preview and its messages are cleared.
            if (payload.isBlank() || product == null || paymentMethod == null) {
                while (true) {
                    val old = state.value
                    val updated = old.copy(
                        couponPreview = null,
                        couponPreviewLoading = false,
                        couponPreviewMessage = "",
                        paymentError = "",
                    )
                    if (state.compareAndSet(old, updated)) break
                }
                return
            }
            while (true) {
                val old = state.value
                val updated = old.copy(
                    couponPreviewLoading = true,
                    couponPreviewMessage = "",
                    paymentError = "",
                )
                if (state.compareAndSet(old, updated)) break
            }
            try {
                val response = viewModel.api.previewCoupon(
                    productId = product.productId,
                    paymentMethodId = paymentMethod.id,
                    token = payload,
                    couponCode = couponCode,
                    useBalance = applyDiscount,
                )
                viewModel.requireActiveAccount(payload)
                val quote = viewModel.parseCoupon(response)
                while (true) {
                    val old = state.value
                    // The quote's code is passed through redact before it is shown as the preview
                    // message.
                    val message = ErrorMessages.redact(quote.code)
                    val updated = old.copy(
                        couponPreview = quote,
                        couponPreviewLoading = false,
                        couponPreviewMessage = message,
                    )
                    if (state.compareAndSet(old, updated)) break
                }
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Throwable) {
                // A preview failure clears the quote and shows a localized message with a fixed
                // fallback text; paymentError is left untouched.
                if (!viewModel.handleLoginError(failure)) {
                    while (true) {
                        val old = state.value
                        val updated = old.copy(
                            couponPreview = null,
                            couponPreviewLoading = false,
                            couponPreviewMessage = ErrorMessages.userMessage(
                                failure,
                                "优惠码验证失败",
                                old.language
                            ),
                        )
                        if (state.compareAndSet(old, updated)) break
                    }
                }
            }
        }
    }
}
