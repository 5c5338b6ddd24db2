/*
 * Defines fifteen shared text styles, three sizes (large, medium, small) for each of display,
 * headline, title, body and label. Each one is built once, at class initialization, by copying one
 * base style with the matching TypographyTokens values. Instances read these statics: the caption
 * field defaults to BODY_SMALL.
 */
package app.core;

public class Typography {

    /**
     * Each style field is final and assigned exactly once in the static block; code that changes
     * one style must edit its copy call, not the field.
     */
    public static final TextStyle DISPLAY_LARGE;
    public static final TextStyle DISPLAY_MEDIUM;
    public static final TextStyle DISPLAY_SMALL;
    public static final TextStyle HEADLINE_LARGE;
    public static final TextStyle HEADLINE_MEDIUM;
    public static final TextStyle HEADLINE_SMALL;
    public static final TextStyle TITLE_LARGE;
    public static final TextStyle TITLE_MEDIUM;
    public static final TextStyle TITLE_SMALL;
    public static final TextStyle BODY_LARGE;
    public static final TextStyle BODY_MEDIUM;
    public static final TextStyle BODY_SMALL;
    public static final TextStyle LABEL_LARGE;
    public static final TextStyle LABEL_MEDIUM;
    public static final TextStyle LABEL_SMALL;

    /** The caption style of a theme's type scale (LogDetailsContent reads it); TypographySet sets its own. */
    public TextStyle caption = BODY_SMALL;

    /**
     * A type scale as a composition-local value (material3's Typography(...)); the defaults mask
     * picks the default for each style left null, and the styles are the static ones above.
     */
    public Typography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge, int defaultsMask) {
    }

    static {
        // Every style derives from this single base through TextStyle.copy, always with 0L, null
        // and 16645977 in the same slots, so styles differ only in their five token arguments and
        // a change to those shared arguments affects all of them.
        TextStyle textStyle = FontFamilyDefaults.defaultTextStyle;
        // Token arguments go in a fixed order (size, weight, font, tracking, line height), and
        // each role keeps that order; copy takes them by position, so swapping two would silently
        // assign the wrong values.
        DISPLAY_LARGE = TextStyle.copy(textStyle, 0L, TypographyTokens.displayLargeSize, TypographyTokens.displayLargeWeight, TypographyTokens.displayLargeFont, TypographyTokens.displayLargeTracking, TypographyTokens.displayLargeLineHeight, null, 16645977);
        DISPLAY_MEDIUM = TextStyle.copy(textStyle, 0L, TypographyTokens.displayMediumSize, TypographyTokens.displayMediumWeight, TypographyTokens.displayMediumFont, TypographyTokens.displayMediumTracking, TypographyTokens.displayMediumLineHeight, null, 16645977);
        DISPLAY_SMALL = TextStyle.copy(textStyle, 0L, TypographyTokens.displaySmallSize, TypographyTokens.displaySmallWeight, TypographyTokens.displaySmallFont, TypographyTokens.displaySmallTracking, TypographyTokens.displaySmallLineHeight, null, 16645977);
        HEADLINE_LARGE = TextStyle.copy(textStyle, 0L, TypographyTokens.headlineLargeSize, TypographyTokens.headlineLargeWeight, TypographyTokens.headlineLargeFont, TypographyTokens.headlineLargeTracking, TypographyTokens.headlineLargeLineHeight, null, 16645977);
        HEADLINE_MEDIUM = TextStyle.copy(textStyle, 0L, TypographyTokens.headlineMediumSize, TypographyTokens.headlineMediumWeight, TypographyTokens.headlineMediumFont, TypographyTokens.headlineMediumTracking, TypographyTokens.headlineMediumLineHeight, null, 16645977);
        HEADLINE_SMALL = TextStyle.copy(textStyle, 0L, TypographyTokens.headlineSmallSize, TypographyTokens.headlineSmallWeight, TypographyTokens.headlineSmallFont, TypographyTokens.headlineSmallTracking, TypographyTokens.headlineSmallLineHeight, null, 16645977);
        TITLE_LARGE = TextStyle.copy(textStyle, 0L, TypographyTokens.titleLargeSize, TypographyTokens.titleLargeWeight, TypographyTokens.titleLargeFont, TypographyTokens.titleLargeTracking, TypographyTokens.titleLargeLineHeight, null, 16645977);
        TITLE_MEDIUM = TextStyle.copy(textStyle, 0L, TypographyTokens.titleMediumSize, TypographyTokens.titleMediumWeight, TypographyTokens.titleMediumFont, TypographyTokens.titleMediumTracking, TypographyTokens.titleMediumLineHeight, null, 16645977);
        TITLE_SMALL = TextStyle.copy(textStyle, 0L, TypographyTokens.titleSmallSize, TypographyTokens.titleSmallWeight, TypographyTokens.titleSmallFont, TypographyTokens.titleSmallTracking, TypographyTokens.titleSmallLineHeight, null, 16645977);
        BODY_LARGE = TextStyle.copy(textStyle, 0L, TypographyTokens.bodyLargeSize, TypographyTokens.bodyLargeWeight, TypographyTokens.bodyLargeFont, TypographyTokens.bodyLargeTracking, TypographyTokens.bodyLargeLineHeight, null, 16645977);
        BODY_MEDIUM = TextStyle.copy(textStyle, 0L, TypographyTokens.bodyMediumSize, TypographyTokens.bodyMediumWeight, TypographyTokens.bodyMediumFont, TypographyTokens.bodyMediumTracking, TypographyTokens.bodyMediumLineHeight, null, 16645977);
        // BODY_SMALL is assigned here during class initialization, before any instance exists, so
        // the caption field initializer always reads the finished style.
        BODY_SMALL = TextStyle.copy(textStyle, 0L, TypographyTokens.bodySmallSize, TypographyTokens.bodySmallWeight, TypographyTokens.bodySmallFont, TypographyTokens.bodySmallTracking, TypographyTokens.bodySmallLineHeight, null, 16645977);
        // The label styles follow the same pattern as the others, using the label tokens.
        LABEL_LARGE = TextStyle.copy(textStyle, 0L, TypographyTokens.labelLargeSize, TypographyTokens.labelLargeWeight, TypographyTokens.labelLargeFont, TypographyTokens.labelLargeTracking, TypographyTokens.labelLargeLineHeight, null, 16645977);
        LABEL_MEDIUM = TextStyle.copy(textStyle, 0L, TypographyTokens.labelMediumSize, TypographyTokens.labelMediumWeight, TypographyTokens.labelMediumFont, TypographyTokens.labelMediumTracking, TypographyTokens.labelMediumLineHeight, null, 16645977);
        LABEL_SMALL = TextStyle.copy(textStyle, 0L, TypographyTokens.labelSmallSize, TypographyTokens.labelSmallWeight, TypographyTokens.labelSmallFont, TypographyTokens.labelSmallTracking, TypographyTokens.labelSmallLineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TypographyTokens.displayLargeEmphasizedSize, TypographyTokens.displayLargeEmphasizedWeight, TypographyTokens.displayLargeEmphasizedFont, TypographyTokens.displayLargeEmphasizedTracking, TypographyTokens.displayLargeEmphasizedLineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TypographyTokens.displayMediumEmphasizedSize, TypographyTokens.displayMediumEmphasizedWeight, TypographyTokens.displayMediumEmphasizedFont, TypographyTokens.displayMediumEmphasizedTracking, TypographyTokens.displayMediumEmphasizedLineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TypographyTokens.displaySmallEmphasizedSize, TypographyTokens.displaySmallEmphasizedWeight, TypographyTokens.displaySmallEmphasizedFont, TypographyTokens.displaySmallEmphasizedTracking, TypographyTokens.displaySmallEmphasizedLineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TypographyTokens.headlineLargeEmphasizedSize, TypographyTokens.headlineLargeEmphasizedWeight, TypographyTokens.headlineLargeEmphasizedFont, TypographyTokens.headlineLargeEmphasizedTracking, TypographyTokens.headlineLargeEmphasizedLineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TypographyTokens.headlineMediumEmphasizedSize, TypographyTokens.headlineMediumEmphasizedWeight, TypographyTokens.headlineMediumEmphasizedFont, TypographyTokens.headlineMediumEmphasizedTracking, TypographyTokens.headlineMediumEmphasizedLineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TypographyTokens.headlineSmallEmphasizedSize, TypographyTokens.headlineSmallEmphasizedWeight, TypographyTokens.headlineSmallEmphasizedFont, TypographyTokens.headlineSmallEmphasizedTracking, TypographyTokens.headlineSmallEmphasizedLineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TypographyTokens.titleLargeEmphasizedSize, TypographyTokens.titleLargeEmphasizedWeight, TypographyTokens.titleLargeEmphasizedFont, TypographyTokens.titleLargeEmphasizedTracking, TypographyTokens.titleLargeEmphasizedLineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TypographyTokens.titleMediumEmphasizedSize, TypographyTokens.titleMediumEmphasizedWeight, TypographyTokens.titleMediumEmphasizedFont, TypographyTokens.titleMediumEmphasizedTracking, TypographyTokens.titleMediumEmphasizedLineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TypographyTokens.titleSmallEmphasizedSize, TypographyTokens.titleSmallEmphasizedWeight, TypographyTokens.titleSmallEmphasizedFont, TypographyTokens.titleSmallEmphasizedTracking, TypographyTokens.titleSmallEmphasizedLineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TypographyTokens.bodyLargeEmphasizedSize, TypographyTokens.bodyLargeEmphasizedWeight, TypographyTokens.bodyLargeEmphasizedFont, TypographyTokens.bodyLargeEmphasizedTracking, TypographyTokens.bodyLargeEmphasizedLineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TypographyTokens.bodyMediumEmphasizedSize, TypographyTokens.bodyMediumEmphasizedWeight, TypographyTokens.bodyMediumEmphasizedFont, TypographyTokens.bodyMediumEmphasizedTracking, TypographyTokens.bodyMediumEmphasizedLineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TypographyTokens.bodySmallEmphasizedSize, TypographyTokens.bodySmallEmphasizedWeight, TypographyTokens.bodySmallEmphasizedFont, TypographyTokens.bodySmallEmphasizedTracking, TypographyTokens.bodySmallEmphasizedLineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TypographyTokens.labelLargeEmphasizedSize, TypographyTokens.labelLargeEmphasizedWeight, TypographyTokens.labelLargeEmphasizedFont, TypographyTokens.labelLargeEmphasizedTracking, TypographyTokens.labelLargeEmphasizedLineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TypographyTokens.labelMediumEmphasizedSize, TypographyTokens.labelMediumEmphasizedWeight, TypographyTokens.labelMediumEmphasizedFont, TypographyTokens.labelMediumEmphasizedTracking, TypographyTokens.labelMediumEmphasizedLineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TypographyTokens.labelSmallEmphasizedSize, TypographyTokens.labelSmallEmphasizedWeight, TypographyTokens.labelSmallEmphasizedFont, TypographyTokens.labelSmallEmphasizedTracking, TypographyTokens.labelSmallEmphasizedLineHeight, null, 16645977);
    }
}
