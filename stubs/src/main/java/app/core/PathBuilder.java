/*
 * Records each path command as an Object array of its operation name and a float array of its
 * arguments, where Compose's PathBuilder adds PathNode objects instead; the single-letter methods
 * hand on to the named ones, and each call returns this builder.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose UI graphics' PathBuilder (icon path data): each call records one path
 * node; the readable and the obfuscated (b close, c/d curves, e/f lines, i moveTo, j/k
 * reflective curves) names both serve.
 */
public class PathBuilder {
    public final List<Object> nodes = new ArrayList<>();
    // The same list under its obfuscated name.
    public final List<Object> a_3 = nodes;

    private PathBuilder add(String op, float... args) {
        nodes.add(new Object[] {op, args});
        return this;
    }

    public PathBuilder close() {
        return add("close");
    }

    public PathBuilder moveTo(float a, float b) {
        return add("moveTo", a, b);
    }

    public PathBuilder lineTo(float a, float b) {
        return add("lineTo", a, b);
    }

    public PathBuilder lineToRelative(float a, float b) {
        return add("lineToRelative", a, b);
    }

    public PathBuilder horizontalLineTo(float a) {
        return add("horizontalLineTo", a);
    }

    public PathBuilder horizontalLineToRelative(float a) {
        return add("horizontalLineToRelative", a);
    }

    public PathBuilder verticalLineTo(float a) {
        return add("verticalLineTo", a);
    }

    public PathBuilder verticalLineToRelative(float a) {
        return add("verticalLineToRelative", a);
    }

    public PathBuilder curveTo(float a, float b, float c, float d, float e, float f) {
        return add("curveTo", a, b, c, d, e, f);
    }

    public PathBuilder curveToRelative(float a, float b, float c, float d, float e, float f) {
        return add("curveToRelative", a, b, c, d, e, f);
    }

    public PathBuilder reflectiveCurveTo(float a, float b, float c, float d) {
        return add("reflectiveCurveTo", a, b, c, d);
    }

    public PathBuilder reflectiveCurveToRelative(float a, float b, float c, float d) {
        return add("reflectiveCurveToRelative", a, b, c, d);
    }

    public PathBuilder b() {
        return close();
    }

    public PathBuilder c(float a, float b, float c, float d, float e, float f) {
        return curveTo(a, b, c, d, e, f);
    }

    public PathBuilder d(float a, float b, float c, float d, float e, float f) {
        return curveToRelative(a, b, c, d, e, f);
    }

    public PathBuilder e(float a) {
        return verticalLineToRelative(a);
    }

    public PathBuilder f(float a) {
        return horizontalLineToRelative(a);
    }

    public PathBuilder i(float a, float b) {
        return moveTo(a, b);
    }

    public PathBuilder j(float a, float b, float c, float d) {
        return reflectiveCurveTo(a, b, c, d);
    }

    public PathBuilder k(float a, float b, float c, float d) {
        return reflectiveCurveToRelative(a, b, c, d);
    }
}
