package app.core;

/** Stands in for Compose material3's ButtonColors under an obfuscated name; see ButtonColors. */
public final class xi extends ButtonColors {
    public xi(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        super(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
