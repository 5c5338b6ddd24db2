package app.core;

/** Stands in for the Compose runtime's MutableState under an obfuscated name (StartupCoroutine's, StorageScreen's); every MutableState is one. */
public interface m11 extends StateCell, eu1 {
}
