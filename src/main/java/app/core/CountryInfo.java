package app.core;

/** A region a node name resolves to: local (Chinese) and English names, ISO code, and whether it is a known country. */
public final class CountryInfo {
    public final String name;
    public final String englishName;
    public final String code;
    public final boolean known;

    public CountryInfo(String name, String englishName, String code, boolean known) {
        this.name = name;
        this.englishName = englishName;
        this.code = code;
        this.known = known;
    }

    @Override
    public final String toString() {
        return "CountryInfo(name=" + name + ", englishName=" + englishName + ", code=" + code + ", known=" + known + ")";
    }
}
