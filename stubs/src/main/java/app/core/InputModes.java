package app.core;

/** Stands in for Compose UI's InputModeManager default (touch mode). */
public final class InputModes {
    public static final InputModes DEFAULT = new InputModes();

    private InputModes() {
    }
}
