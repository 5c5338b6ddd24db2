/*
 * Holds one coupon preview as an immutable value whose seven constructor fields are all public and
 * final; equals and hashCode both cover all seven, so two quotes match only when the code,
 * validity, message and every amount agree.
 */
package app.core;

/** A price quote from POST /payments/coupons/preview: the coupon code applied and the resulting amounts in yuan. */
public final class Coupon {
    public final String code;
    public final boolean valid;
    public final String message;
    public final double amount;
    public final double discountAmount;
    public final double balanceAmount;
    public final double payAmount;

    public Coupon(String code, boolean valid, String message, double amount, double discountAmount, double balanceAmount, double payAmount) {
        this.code = code;
        this.valid = valid;
        this.message = message;
        this.amount = amount;
        this.discountAmount = discountAmount;
        this.balanceAmount = balanceAmount;
        this.payAmount = payAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Coupon)) {
            return false;
        }
        Coupon that = (Coupon) other;
        // Calls equals on code and message, so both must be non-null on this object; the four
        // amounts are compared with ==.
        return code.equals(that.code) && valid == that.valid && message.equals(that.message) && amount == that.amount
                && discountAmount == that.discountAmount && balanceAmount == that.balanceAmount && payAmount == that.payAmount;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(code, valid, message, amount, discountAmount, balanceAmount, payAmount);
    }

    @Override
    public final String toString() {
        // Prints only the code and payAmount, so two unequal quotes can print alike.
        return "Coupon(code=" + code + ", payAmount=" + payAmount + ")";
    }
}
