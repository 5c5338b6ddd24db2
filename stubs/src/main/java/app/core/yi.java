package app.core;

/** Stands in for Compose material3's ButtonDefaults under an obfuscated name: a_3 ContentPadding, a buttonColors (see ButtonStyles.colors). */
public final class yi {
    public static final aa1 a_3 = new aa1(24.0F, 8.0F, 24.0F, 8.0F);

    private yi() {
    }

    public static xi a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int defaultsMask) {
        ButtonColors colors = ButtonStyles.colors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, defaultsMask);
        return new xi(colors.containerColor, colors.contentColor, colors.disabledContainerColor, colors.disabledContentColor);
    }
}
