package app.core;

/** Stands in for Compose UI's BiasAlignment.Vertical (Alignment.Top/CenterVertically/Bottom) under an obfuscated name. */
public final class jg extends BiasAlignment {
    public jg(float bias) {
        super(bias, bias);
    }
}
