package app.core;

import java.util.Locale;

/** Stands in for Compose UI text's PlatformLocaleDelegate under the name TokenStore implements: the current locales and a language-tag parser. */
public interface PlatformProvider {
    LocaleCollection getCurrent();

    Locale forLanguageTag(String languageTag);
}
