package app.core;

/** Stands in for Compose UI text's FontFamily.Resolver: a family, weight, style and synthesis to a typeface. */
public interface TypefaceResolver {
    FontResult resolve(FontFamily family, FontWeight weight, int style, int synthesis);
}
