package app.core;

/** Stands in for Compose UI's DensityImpl under an obfuscated name (AppHelper's default density): a DensityValue. */
public final class rw extends DensityValue {
    public rw(float density, float fontScale) {
        super(density, fontScale);
    }
}
