package app.core;

/** Stands in for Compose UI's BiasAlignment.Horizontal (Alignment.Start/CenterHorizontally/End) under an obfuscated name. */
public final class kg extends BiasAlignment {
    public kg(float bias) {
        super(bias, bias);
    }
}
