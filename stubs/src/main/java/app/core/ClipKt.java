package app.core;

/** Stands in for Compose UI's ClipKt (Modifier.clip); hands on to ModifierSpec. */
public final class ClipKt {
    private ClipKt() {
    }

    public static ModifierChain clip(Modifier modifier, Object shape) {
        return ModifierSpec.with(modifier, ModifierSpec.CLIP, shape);
    }
}
