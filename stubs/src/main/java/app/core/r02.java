package app.core;

/** Stands in for Compose foundation's TextLayoutResultProxy: a_3 is the TextLayoutResult it wraps. */
public final class r02 {
    public final Object a_3;

    public r02(Object layoutResult) {
        this.a_3 = layoutResult;
    }
}
