package app.core;

/** Stands in for Compose UI text's CommitTextCommand under an obfuscated name, made from the obfuscated annotated string. */
public final class zn extends CommitTextCommand implements r00 {
    public zn(pb text, int newCursorPosition) {
        super(newCursorPosition, text.g);
    }

    @Override
    public void a(s00 buffer) {
        applyTo(buffer);
    }
}
