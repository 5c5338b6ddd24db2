package app.core;

/** Stands in for Compose UI text's EditCommand under an obfuscated name (applied as a(buffer) to the s00 buffers EditProcessor makes). */
public interface r00 extends EditCommand {
    void a(s00 buffer);

    @Override
    default void applyTo(EditingBuffer buffer) {
        a((s00) buffer);
    }
}
