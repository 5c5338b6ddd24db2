package app.core;

/** Stands in for Compose UI text's DeleteAllCommand under an obfuscated name. */
public final class w30 implements r00 {
    @Override
    public void a(s00 buffer) {
        buffer.d(0, buffer.a_3.b(), "");
    }
}
