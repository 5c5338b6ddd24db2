package app.core;

/** Stands in for Compose UI's semantics Role (a value class over an int). */
public final class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }
}
