/*
 * A font family whose only custom behaviour is a fixed toString label.
 */
package app.core;

public final class DefaultFontFamily extends FontFamilyBase {

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }

}
