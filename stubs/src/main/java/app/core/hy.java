package app.core;

/** Stands in for Compose foundation's DpCornerSize under an obfuscated name: a corner size in dp. */
public final class hy implements BaseSizeSpec {
    public final float size;

    public hy(float size) {
        this.size = size;
    }
}
