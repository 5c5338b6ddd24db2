/*
 * Immutable product record with data-class style equals, hashCode and toString, each covering all
 * nine fields.
 */
package app.core;

public final class ProductItem {
    public final int durationMonths;
    public final int productId;
    public final String productType;
    public final String membershipPeriod;
    public final String name;
    public final double price;
    public final String remark;
    public final String status;
    public final int sortOrder;

    /**
     * Parameters come in a different order from the fields: durationMonths comes before price, and
     * sortOrder before status. Callers must follow this signature.
     */
    public ProductItem(int id, String name, String productType, String membershipPeriod, int durationMonths, double price, String remark, int sortOrder, String status) {
        this.productId = id;
        this.name = name;
        this.productType = productType;
        this.membershipPeriod = membershipPeriod;
        this.durationMonths = durationMonths;
        this.price = price;
        this.remark = remark;
        this.sortOrder = sortOrder;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductItem)) {
            return false;
        }
        ProductItem productItem = (ProductItem) obj;
        // The string fields are compared with equals, so they are expected to be non-null.
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
        // hashing of price.
        return this.productId == productItem.productId && this.name.equals(productItem.name) && this.productType.equals(productItem.productType) && this.membershipPeriod.equals(productItem.membershipPeriod) && this.durationMonths == productItem.durationMonths && Double.compare(this.price, productItem.price) == 0 && this.remark.equals(productItem.remark) && this.sortOrder == productItem.sortOrder && this.status.equals(productItem.status);
    }

    @Override
    public final int hashCode() {
        // Folds id, name, type and period with factor 31 through PaddingHelper.mixHash, then adds
        // the months.
        int hash = PaddingHelper.mixHash(PaddingHelper.mixHash(PaddingHelper.mixHash(this.productId * 31, 31, this.name), 31, this.productType), 31, this.membershipPeriod) + this.durationMonths;
        // Price contributes its bit pattern with the high half XORed into the low half, as
        // Double.hashCode does.
        long priceBits = Double.doubleToLongBits(this.price);
        // The remark and sortOrder are folded in next, and status is added last without a
        // multiplier.
        return this.status.hashCode() + ((PaddingHelper.mixHash(((hash * 31) + ((int) (priceBits ^ (priceBits >>> 32)))) * 31, 31, this.remark) + this.sortOrder) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductItem(id=");
        sb.append(this.productId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", productType=");
        HashUtils.appendFields(sb, this.productType, ", membershipPeriod=", this.membershipPeriod, ", durationMonths=");
        sb.append(this.durationMonths);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", remark=");
        sb.append(this.remark);
        sb.append(", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
