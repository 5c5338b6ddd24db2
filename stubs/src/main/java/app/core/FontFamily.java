package app.core;

/** Stands in for Compose UI text's FontFamily: a family a TypefaceResolver resolves. */
public class FontFamily {
}
