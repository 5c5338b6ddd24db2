package app.core;

/** Stands in for the holder of Compose UI's no-op pointer input handler under an obfuscated name. */
public final class hw1 {
    public static final he1 a_3 = new he1() {
    };

    private hw1() {
    }
}
