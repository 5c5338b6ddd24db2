package app.core;

/** Stands in for androidx.activity's ActivityResultLauncher under a renamed name: launch(input) starts the contract (lw0 is the one made). */
public interface LabelProvider {
    void launch(Object input);
}
