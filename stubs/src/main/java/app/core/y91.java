package app.core;

/** Stands in for Compose foundation's PaddingValues under an obfuscated name (aa1 is the one made; see PaddingSpec). */
public interface y91 {
}
