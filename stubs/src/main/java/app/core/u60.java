package app.core;

/** Stands in for Compose UI text's FontWeight under an obfuscated name: h W400, i W500, j W600, k W700. */
public final class u60 extends FontWeight {
    public static final u60 h = new u60(400);
    public static final u60 i = new u60(500);
    public static final u60 j = new u60(600);
    public static final u60 k = new u60(700);

    public u60(int weight) {
        super(weight);
    }
}
