package app.core;

/** Stands in for Compose UI text's FontFamily.Resolver, which the text-layout cache compares by identity. */
public interface FontFamilyResolver {
}
