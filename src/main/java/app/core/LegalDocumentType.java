package app.core;

/** Which legal document to show; LocalizedStrings.getLegalDocument picks by ordinal (0 terms, 1 privacy, 2 referral). */
public enum LegalDocumentType {
    Terms,
    Privacy,
    Referral
}
