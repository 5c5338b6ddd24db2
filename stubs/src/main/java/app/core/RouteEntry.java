package app.core;

/** Stands in for Compose foundation's TextStringSimpleNode.TextSubstitutionValue: the original and substitute text, whether the substitute shows, and its own layout cache. */
public final class RouteEntry {
    public final String original;
    public String name;
    public boolean enabled;
    public RouteDraft draft;

    public RouteEntry(String original, String name) {
        this.original = original;
        this.name = name;
    }
}
