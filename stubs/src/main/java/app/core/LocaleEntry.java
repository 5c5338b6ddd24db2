package app.core;

import java.util.Locale;

/** Stands in for Compose UI text's Locale: a wrapper of the platform java.util.Locale. */
public final class LocaleEntry {
    public final Locale platformLocale;

    public LocaleEntry(Locale platformLocale) {
        this.platformLocale = platformLocale;
    }

    public String toLanguageTag() {
        return platformLocale.toLanguageTag();
    }
}
