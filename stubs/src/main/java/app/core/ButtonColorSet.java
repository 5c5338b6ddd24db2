package app.core;

/** Stands in for Compose material3's ButtonColors under a renamed name; see ButtonColors. */
public final class ButtonColorSet extends ButtonColors {
    public ButtonColorSet(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        super(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
