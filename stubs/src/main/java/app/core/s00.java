package app.core;

/** Stands in for Compose UI text's EditingBuffer under an obfuscated name: a_3 is the text, d(start, end, text) is replace. */
public final class s00 extends EditingBuffer {
    public final GapBuffer a_3;

    public s00(String text, long selection) {
        super(text, selection);
        this.a_3 = this.text;
    }

    public void d(int start, int end, String replacement) {
        replace(start, end, replacement);
    }
}
