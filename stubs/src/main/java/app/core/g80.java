package app.core;

/** Stands in for Compose UI text's FontFamily under an obfuscated name (FontFamilyBase, the system family, extends it). */
public abstract class g80 {
}
