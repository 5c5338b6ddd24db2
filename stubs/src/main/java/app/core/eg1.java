package app.core;

/** Stands in for Compose UI's TouchBoundsExpansion packing under an obfuscated name: four 15-bit px values in one long. */
public final class eg1 {
    private eg1() {
    }

    public static long l(int start, int top, int end, int bottom) {
        return (start & 0x7FFFL) | (top & 0x7FFFL) << 15 | (end & 0x7FFFL) << 30 | (bottom & 0x7FFFL) << 45;
    }
}
