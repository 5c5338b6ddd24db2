package app.core;

/** Stands in for Compose UI's SemanticsModifierNode under an obfuscated name: whether it clears (c0) or merges (h) descendants' semantics, applySemantics (C) and a flag (e0). */
public interface zo1 {
    boolean c0();

    boolean h();

    void C(kp1 receiver);

    boolean e0();
}
