/*
 * Immutable value object for one payment order, with helpers the payment screen reads.
 * getQrContent picks the first usable link, while isPaid and isPending test status by a
 * case-insensitive match. equals and hashCode cover all 17 fields; four strings (couponCode and
 * the three links) are treated as nullable and the other four strings as required.
 */
package app.core;

/**
 * An order as POST /payments/orders and GET /payments/orders/{id} return it. id is the order
 * number (the key for detail, polling and cancel); amounts are in yuan; url, deepLink and webLink
 * open the payment.
 */
public final class Order {
    public final String id;
    public final int numericId;
    public final String status;
    public final int productId;
    public final String productName;
    public final String paymentMethodName;
    public final double amount;
    public final double discountAmount;
    public final double balanceAmount;
    public final double payAmount;
    public final String couponCode;
    public final String url;
    public final String deepLink;
    public final String webLink;
    public final long createdAt;
    public final long expiredAt;
    public final long paidAt;

    public Order(String id, int numericId, String status, int productId, String productName, String paymentMethodName, double amount, double discountAmount, double balanceAmount, double payAmount, String couponCode, String url, String deepLink, String webLink, long createdAt, long expiredAt, long paidAt) {
        this.id = id;
        this.numericId = numericId;
        this.status = status;
        this.productId = productId;
        this.productName = productName;
        this.paymentMethodName = paymentMethodName;
        this.amount = amount;
        this.discountAmount = discountAmount;
        this.balanceAmount = balanceAmount;
        this.payAmount = payAmount;
        this.couponCode = couponCode;
        this.url = url;
        this.deepLink = deepLink;
        this.webLink = webLink;
        this.createdAt = createdAt;
        this.expiredAt = expiredAt;
        this.paidAt = paidAt;
    }

    /** What the payment QR code encodes: the payment URL, else the web link, else the deep link. */
    public final String getQrContent() {
        // Preference order is url, then webLink, then deepLink, and blank or whitespace-only
        // values are skipped. For example, url "   " with webLink " w1 " returns "w1".
        for (String candidate : new String[]{url, webLink, deepLink}) {
            if (candidate != null && !candidate.trim().isEmpty()) {
                return candidate.trim();
            }
        }
        // Returns an empty string, not null, when all three links are null or blank, so callers
        // have to test isEmpty before drawing a code.
        return "";
    }

    public final boolean isPaid() {
        // The constant comes first, so a null status gives false instead of throwing; "PAID" and
        // "paid" both match.
        return "Paid".equalsIgnoreCase(status);
    }

    /** Still waiting for payment (not paid, cancelled or expired). */
    public final boolean isPending() {
        // Any status other than Pending, including values this class does not name, counts as not
        // pending.
        return "Pending".equalsIgnoreCase(status);
    }

    @Override
    public final boolean equals(Object other) {
        // Also returns false for null, since instanceof fails on it.
        if (!(other instanceof Order)) {
            return false;
        }
        Order that = (Order) other;
        // Expects id, status, productName and paymentMethodName to be non-null, because they are
        // dereferenced directly. The other four strings go through Objects.equals and may be null.
        // The doubles are compared with ==.
        return id.equals(that.id) && numericId == that.numericId && status.equals(that.status) && productId == that.productId
                && productName.equals(that.productName) && paymentMethodName.equals(that.paymentMethodName)
                && amount == that.amount && discountAmount == that.discountAmount && balanceAmount == that.balanceAmount
                && payAmount == that.payAmount && java.util.Objects.equals(couponCode, that.couponCode) && java.util.Objects.equals(url, that.url)
                && java.util.Objects.equals(deepLink, that.deepLink) && java.util.Objects.equals(webLink, that.webLink) && createdAt == that.createdAt
                && expiredAt == that.expiredAt && paidAt == that.paidAt;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the same 17 fields equals compares and handles the nullable ones.
        return java.util.Objects.hash(id, numericId, status, productId, productName, paymentMethodName, amount, discountAmount, balanceAmount, payAmount, couponCode, url, deepLink, webLink, createdAt, expiredAt, paidAt);
    }

    @Override
    public final String toString() {
        // Prints only id, status and payAmount, so the links and coupon code are left out of logs.
        return "Order(id=" + id + ", status=" + status + ", payAmount=" + payAmount + ")";
    }
}
