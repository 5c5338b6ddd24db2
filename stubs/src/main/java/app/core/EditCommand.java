package app.core;

/** Stands in for Compose UI text's EditCommand: one change applied to an EditingBuffer. */
public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
