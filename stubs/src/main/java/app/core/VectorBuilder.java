package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose UI graphics' ImageVector.Builder: collects the paths of an icon and builds it. */
public class VectorBuilder {
    public final String name;
    public final List<Object> paths = new ArrayList<>();

    /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror) with the defaults mask. */
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        this.name = name;
    }

    /** ImageVector.Builder.addPath(pathData, fill = brush) with the other defaults. */
    public static VectorBuilder addPath(VectorBuilder builder, List nodes, Object fill) {
        builder.paths.add(new ArrayList<Object>(nodes));
        return builder;
    }

    public ImageVector build() {
        return new ImageVector(name, paths);
    }
}
