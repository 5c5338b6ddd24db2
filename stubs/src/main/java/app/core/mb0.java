package app.core;

/** Stands in for Compose UI's ImageVector under an obfuscated name (ComposeBlockLambda's, DeferredAction's); every ImageVector is one. */
public interface mb0 {
}
