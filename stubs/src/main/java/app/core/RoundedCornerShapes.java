package app.core;

/** Stands in for material3's ShapeKeyTokens.value: the token's rounded-corner shape. */
public final class RoundedCornerShapes {
    private RoundedCornerShapes() {
    }

    public static Shape shapeFor(ShapeToken token, Composer composer) {
        return CornerShapes.rounded(token.cornerDp);
    }
}
