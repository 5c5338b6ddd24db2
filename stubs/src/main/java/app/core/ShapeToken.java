package app.core;

/** Stands in for material3's ShapeKeyTokens: a corner size in dp. */
public final class ShapeToken {
    public final float cornerDp;

    public ShapeToken(float cornerDp) {
        this.cornerDp = cornerDp;
    }
}
