package app.core;

/**
 * Stands in for Compose UI graphics' ImageVector (material icons): the stand-in keeps the icon's
 * name and path nodes; NodeViews shows an icon as an ImageView carrying its description.
 */
public final class ImageVector implements VectorIcon, IconVector, mb0 {
    public final String name;
    public final java.util.List<Object> paths;

    public ImageVector(String name, java.util.List<Object> paths) {
        this.name = name;
        this.paths = paths;
    }

    /** A named icon with no drawn paths (the material icon getters the code calls). */
    public static synchronized ImageVector named(String name) {
        return NAMED.computeIfAbsent(name, n -> new ImageVector(n, new java.util.ArrayList<>()));
    }

    private static final java.util.Map<String, ImageVector> NAMED = new java.util.HashMap<>();
}
