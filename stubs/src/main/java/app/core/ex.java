package app.core;

/** Stands in for a Compose material3 button's colours under an obfuscated name (x2.d's third argument); nothing is read from it. */
public final class ex {
}
