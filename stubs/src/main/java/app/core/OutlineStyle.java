package app.core;

/** Stands in for Compose foundation's KeyboardOptions under a renamed name; see KeyboardConfig. */
public final class OutlineStyle extends KeyboardConfig {
    public OutlineStyle(int capitalization, int keyboardType, int imeAction, int defaultsMask) {
        super(capitalization, keyboardType, imeAction, defaultsMask);
    }
}
