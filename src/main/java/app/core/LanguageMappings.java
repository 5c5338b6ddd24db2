package app.core;

/** Kotlin's when-mapping table over Language (WhenMappings): ordinal to the 1-based branch, Chinese 1, English 2. */
public final class LanguageMappings {
    public static final int[] SWITCH_MAP;

    static {
        int[] map = new int[Language.values().length];
        map[Language.Chinese.ordinal()] = 1;
        map[Language.English.ordinal()] = 2;
        SWITCH_MAP = map;
    }

    private LanguageMappings() {
    }
}
