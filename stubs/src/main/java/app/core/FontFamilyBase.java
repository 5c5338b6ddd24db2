package app.core;

/** Stands in for Compose UI text's SystemFontFamily (DefaultFontFamily extends it). */
public abstract class FontFamilyBase extends g80 {
}
