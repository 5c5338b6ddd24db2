package app.core;

import android.text.InputType;

/**
 * Stands in for Compose foundation's KeyboardOptions(capitalization, keyboardType, imeAction) as
 * R8 kept its synthetic constructor (defaults mask: bit 1 capitalization, 4 keyboardType, 8
 * imeAction).
 */
public class KeyboardConfig {
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public KeyboardConfig(int capitalization, int keyboardType, int imeAction, int defaultsMask) {
        this.capitalization = (defaultsMask & 1) != 0 ? 0 : capitalization;
        this.keyboardType = (defaultsMask & 4) != 0 ? 0 : keyboardType;
        this.imeAction = (defaultsMask & 8) != 0 ? 0 : imeAction;
    }

    /** The Android input type for Compose's KeyboardType values (3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password...). */
    public static int inputTypeOf(Object options) {
        if (!(options instanceof KeyboardConfig)) {
            return 0;
        }
        switch (((KeyboardConfig) options).keyboardType) {
            case 3:
                return InputType.TYPE_CLASS_NUMBER;
            case 4:
                return InputType.TYPE_CLASS_PHONE;
            case 5:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
            case 6:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case 7:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case 8:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            case 9:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            default:
                return 0;
        }
    }
}
