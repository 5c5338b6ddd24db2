package app.core;

/** Stands in for Compose foundation's SizeKt under a renamed name; hands on to ModifierSpec. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static ModifierChain fillMaxWidth(Modifier modifier, float fraction) {
        return ModifierSpec.fillWidth(modifier, fraction);
    }

    public static ModifierChain height(Modifier modifier, float height) {
        return ModifierSpec.height(modifier, height);
    }

    public static ModifierChain size(Modifier modifier, float size) {
        return ModifierSpec.size(modifier, size, size);
    }
}
