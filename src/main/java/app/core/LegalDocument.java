package app.core;

import java.util.List;

/** A legal document shown in the app (terms, privacy policy, referral rules): title, the "last updated" line and its sections. */
public final class LegalDocument {
    public final String title;
    public final String subtitle;
    public final List<LegalSection> sections;

    public LegalDocument(String title, String subtitle, List sections) {
        this.title = title;
        this.subtitle = subtitle;
        this.sections = sections;
    }
}
