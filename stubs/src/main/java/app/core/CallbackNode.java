package app.core;

/** Stands in for a Compose UI modifier node holding a callback (set by its element); the stand-in host never attaches it. */
public final class CallbackNode extends ModifierNode2 {
    public Action callback;
}
