package app.core;

/** The auth texts by language (the shared instances of LocalizedStrings). */
public final class AuthTextsKt {
    private AuthTextsKt() {
    }

    public static AuthTexts forLanguage(Language language) {
        return LocalizedStrings.getAuthTexts(language);
    }
}
