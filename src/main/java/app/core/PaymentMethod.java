package app.core;

/** A payment channel from GET /payments/methods. brand picks the app; scheme, packageName and altPackage help find it on the device. */
public final class PaymentMethod {
    public final int id;
    public final String name;
    public final String brand;
    public final String scheme;
    public final String packageName;
    public final String altPackage;

    public PaymentMethod(int id, String name, String brand, String scheme, String packageName, String altPackage) {
        this.id = id;
        this.name = name;
        this.brand = brand;
        this.scheme = scheme;
        this.packageName = packageName;
        this.altPackage = altPackage;
    }

    /** The package the payment app is expected under; null when the server gave none. */
    public final String packageHint() {
        return packageName == null || packageName.trim().isEmpty() ? null : packageName.trim();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PaymentMethod)) {
            return false;
        }
        PaymentMethod that = (PaymentMethod) other;
        return id == that.id && name.equals(that.name) && brand.equals(that.brand) && java.util.Objects.equals(scheme, that.scheme)
                && java.util.Objects.equals(packageName, that.packageName) && java.util.Objects.equals(altPackage, that.altPackage);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(id, name, brand, scheme, packageName, altPackage);
    }

    @Override
    public final String toString() {
        return "PaymentMethod(id=" + id + ", name=" + name + ", brand=" + brand + ")";
    }
}
