/*
 * Keeps size constants built by pk1.a for values from 4 to 48, plus an hy value of zero, as
 * statics shared by callers.
 */
package app.core;

public abstract class Dimens {
    public static final ok1 size48 = pk1.a(48.0f);
    public static final ok1 size28 = pk1.a(28.0f);
    public static final ok1 size32 = pk1.a(32.0f);

    public static final ok1 size4 = pk1.a(4.0f);
    public static final ok1 size16 = pk1.a(16.0f);
    public static final ok1 size20 = pk1.a(20.0f);
    public static final ok1 size12 = pk1.a(12.0f);
    public static final ok1 size8 = pk1.a(8.0f);

    public static final hy size0;

    static {
        new hy(48.0f);
        new hy(28.0f);
        new hy(32.0f);
        new hy(4.0f);
        new hy(16.0f);
        new hy(20.0f);
        new hy(12.0f);
        // size0 is the only hy value kept in a field, assigned once in the static block.
        size0 = new hy(0.0f);
        new hy(8.0f);
    }
}
