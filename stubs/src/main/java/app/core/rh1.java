package app.core;

/** Stands in for the platform InputConnection a text input session hands out, under an obfuscated name. */
public interface rh1 extends android.view.inputmethod.InputConnection {
}
