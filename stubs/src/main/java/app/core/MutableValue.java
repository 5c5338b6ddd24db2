package app.core;

/** Stands in for the Compose runtime's MutableState under another declared name (SessionExpiryCoroutine's); every MutableState is one. */
public interface MutableValue extends StateCell {
}
