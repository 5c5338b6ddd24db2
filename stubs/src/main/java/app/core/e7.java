package app.core;

/** Stands in for an autofill entry whose b() is the text to fill in. */
public interface e7 {
    CharSequence b();
}
