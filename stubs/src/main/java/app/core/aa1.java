package app.core;

/** Stands in for Compose foundation's PaddingValues(start, top, end, bottom) in dp under an obfuscated name. */
public final class aa1 implements y91 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public aa1(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
