package app.core;

/** Stands in for the platform style StrokeDefaults picks by API level (ModernStrokeStyles.DEFAULT on 34+, AppHelper.legacyStrokeStyle before). */
public class StrokeStyle {
}
