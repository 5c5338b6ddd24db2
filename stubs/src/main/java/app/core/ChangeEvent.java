package app.core;

/** Stands in for Compose UI text's ImeOptions: the keyboard type and IME action (their int values). */
public class ChangeEvent {
    public int keyboardType;
    public int imeAction;
}
