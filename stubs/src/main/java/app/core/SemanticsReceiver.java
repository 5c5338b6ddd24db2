package app.core;

/** Stands in for Compose UI's SemanticsPropertyReceiver: set(key, value). */
public interface SemanticsReceiver {
    void applyValue(SemanticsKey key, Object value);
}
