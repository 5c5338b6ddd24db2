package app.core;

/** Stands in for a two-flag state holder under an obfuscated name: b and c are boolean states, both starting at the given value. */
public final class n11 {
    public final ParcelableMutableState b;
    public final ParcelableMutableState c;

    public n11(boolean initial) {
        this.b = StateFactory.mutableStateOf(initial);
        this.c = StateFactory.mutableStateOf(initial);
    }
}
