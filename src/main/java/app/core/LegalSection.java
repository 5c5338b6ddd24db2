package app.core;

/** One numbered section of a legal document: its heading and its text. */
public final class LegalSection {
    public final String title;
    public final String body;

    public LegalSection(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
