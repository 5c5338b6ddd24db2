/*
 * A static factory for modifiers, each appended to the given modifier through c. It offers fill
 * fractions (r30 on an ix axis), hr1 and c52 values, and wrap-content ea2 values built from an
 * alignment. Fraction 1.0 and the fixed alignments reuse instances created once in the static
 * block. The overloads that take an int mask replace each argument whose bit is set with Float.NaN
 * before building the value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class ir1 {
    /**
     * a_3, b and c fill fully along the horizontal axis, the vertical axis and both axes.
     */
    public static final r30 a_3 = new r30(ix.Horizontal, 1.0f);
    public static final r30 b;
    public static final r30 c;
    public static final ea2 d;
    public static final ea2 e;
    public static final ea2 f;
    public static final ea2 g;

    static {
        ix orientation = ix.Vertical;
        b = new r30(orientation, 1.0f);
        ix orientation2 = ix.Both;
        c = new r30(orientation2, 1.0f);

        kg horizontalAlignment = y2.q;
        // d and e are vertical wrap values for y2.q and y2.p using a8 kind 26. f and g are
        // both-axis wrap values for y2.k and y2.g using a8 kind 27.
        d = new ea2(orientation, new a8(26, horizontalAlignment), horizontalAlignment);

        kg horizontalAlignment2 = y2.p;
        e = new ea2(orientation, new a8(26, horizontalAlignment2), horizontalAlignment2);

        lg verticalAlignment = y2.k;
        f = new ea2(orientation2, new a8(27, verticalAlignment), verticalAlignment);

        lg verticalAlignment2 = y2.g;
        g = new ea2(orientation2, new a8(27, verticalAlignment2), verticalAlignment2);
    }

    public static final jz0 a(jz0 modifier, float f, float f2) {
        return modifier.c(new c52(f, f2));
    }

    /**
     * Unlike the others, b returns the c52 itself without a modifier. Mask bit 1 clears f and bit
     * 2 clears f2, so i = 3 gives c52(NaN, NaN).
     */
    public static jz0 b(float f, float f2, int i) {
        if (((i) & 1) != 0) {
            f = Float.NaN;
        }
        if (((i) & 2) != 0) {
            f2 = Float.NaN;
        }
        return new c52(f, f2);
    }

    public static final jz0 c(jz0 modifier, float f) {
        // Exactly 1.0 reuses the shared b. Any other value, such as 0.72, builds a new vertical
        // r30.
        return modifier.c(f == 1.0f ? b : new r30(ix.Vertical, f));
    }

    public static final jz0 d(jz0 modifier, float f) {
        return modifier.c(f == 1.0f ? a_3 : new r30(ix.Horizontal, f));
    }

    public static final jz0 e(jz0 modifier, float f) {
        // e puts f in the second and fourth slots with flag 5, and f puts f and f2 there
        // separately. g is f after NaN masking with bits 1 and 2.
        return modifier.c(new hr1(0.0f, f, 0.0f, f, 5));
    }

    public static final jz0 f(jz0 modifier, float f, float f2) {
        return modifier.c(new hr1(0.0f, f, 0.0f, f2, 5));
    }

    public static jz0 g(jz0 modifier, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = Float.NaN;
        }
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        return f(modifier, f, f2);
    }

    public static final jz0 h(jz0 modifier, float f) {
        // h and j build the same four-equal hr1 and differ only in the last argument, false here
        // and true in j.
        return modifier.c(new hr1(f, f, f, f, false));
    }

    public static jz0 i(jz0 modifier, float f, float f2, float f3, float f4, int i) {
        // The first value is never masked; bits 2, 4 and 8 clear f2, f3 and f4. For example, i = 6
        // gives hr1(f, NaN, NaN, f4, false).
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        float f5 = f2;
        if ((i & 4) != 0) {
            f3 = Float.NaN;
        }
        float f6 = f3;
        if ((i & 8) != 0) {
            f4 = Float.NaN;
        }
        return modifier.c(new hr1(f, f5, f6, f4, false));
    }

    public static final jz0 j(jz0 modifier, float f) {
        return modifier.c(new hr1(f, f, f, f, true));
    }

    public static final jz0 k(jz0 modifier, float f, float f2) {
        return modifier.c(new hr1(f, f2, f, f2, true));
    }

    public static final jz0 l(jz0 modifier, float f, float f2, float f3, float f4) {
        return modifier.c(new hr1(f, f2, f3, f4, true));
    }

    public static jz0 m(jz0 modifier, float f, float f2, float f3, int i) {
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        // m checks only bit 2, and the fourth value is always NaN.
        return l(modifier, f, f2, f3, Float.NaN);
    }

    public static final jz0 n(jz0 modifier, float f) {
        // n sets the first and third slots to f and the others to 0 with flag 10. o does the same
        // with separate values, each NaN-maskable.
        return modifier.c(new hr1(f, 0.0f, f, 0.0f, 10));
    }

    public static jz0 o(jz0 modifier, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = Float.NaN;
        }
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        return modifier.c(new hr1(f, 0.0f, f2, 0.0f, 10));
    }

    public static jz0 p(jz0 modifier) {
        kg horizontalAlignment = y2.q;
        ea2 wrapContent;
        // As written, this test compares y2.q with itself, so d is what gets appended.
        if (Intrinsics.areEqual(horizontalAlignment, horizontalAlignment)) {
            wrapContent = d;
        } else if (Intrinsics.areEqual(horizontalAlignment, y2.p)) {
            wrapContent = e;
        } else {
            wrapContent = new ea2(ix.Vertical, new a8(26, horizontalAlignment), horizontalAlignment);
        }
        return modifier.c(wrapContent);
    }

    /**
     * Follows p's structure for y2.k on both axes, choosing among f, g or a new ea2 with a8 kind
     * 27.
     */
    public static jz0 q(jz0 modifier) {
        lg verticalAlignment = y2.k;
        ea2 wrapContent;
        if (verticalAlignment.equals(verticalAlignment)) {
            wrapContent = f;
        } else if (verticalAlignment.equals(y2.g)) {
            wrapContent = g;
        } else {
            wrapContent = new ea2(ix.Both, new a8(27, verticalAlignment), verticalAlignment);
        }
        return modifier.c(wrapContent);
    }
}
