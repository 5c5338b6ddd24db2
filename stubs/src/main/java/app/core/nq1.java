package app.core;

/** Stands in for Compose material3's Shapes under an obfuscated name (MaterialTheme's, bx0.b); the stand-in's views draw their own corners, so nothing is read from it. */
public final class nq1 {
}
