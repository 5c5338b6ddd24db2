package app.core;

/** A bundled sing-box rule set: its tag in the config and its file name under files/rules. */
public final class GeoRuleSet {
    public final String tag;
    public final String fileName;

    public GeoRuleSet(String tag, String fileName) {
        this.tag = tag;
        this.fileName = fileName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoRuleSet)) {
            return false;
        }
        GeoRuleSet that = (GeoRuleSet) other;
        return tag.equals(that.tag) && fileName.equals(that.fileName);
    }

    @Override
    public int hashCode() {
        return tag.hashCode() * 31 + fileName.hashCode();
    }

    @Override
    public String toString() {
        return "GeoRuleSet(tag=" + tag + ", fileName=" + fileName + ")";
    }
}
