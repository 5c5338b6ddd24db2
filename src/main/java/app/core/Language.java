package app.core;

/**
 * UI language. Ordinal 0 is Chinese and 1 is English (ErrorMessages and LocalizedStrings switch on
 * it). tag is what the "language" pref stores; code is the locale code.
 */
public enum Language {
    Chinese("zh", "zh-CN"),
    English("en", "en");

    public static final Companion Companion = new Companion();
    public static final LanguageTable ENTRIES = new LanguageTable(values());

    public final String tag;
    public final String code;

    Language(String tag, String code) {
        this.tag = tag;
        this.code = code;
    }

    /** Kotlin's Language.Companion: the lookups by tag. */
    public static final class Companion {
        private Companion() {
        }

        /** "zh", "zh-CN", "zh-TW"... give Chinese, "en..." English; anything else null. */
        public Language fromTag(String tag) {
            if (tag == null) {
                return null;
            }
            String trimmed = tag.trim();
            for (Language language : values()) {
                if (language.tag.equalsIgnoreCase(trimmed) || language.code.equalsIgnoreCase(trimmed)) {
                    return language;
                }
            }
            if (trimmed.regionMatches(true, 0, "zh", 0, 2)) {
                return Chinese;
            }
            if (trimmed.regionMatches(true, 0, "en", 0, 2)) {
                return English;
            }
            return null;
        }
    }
}
