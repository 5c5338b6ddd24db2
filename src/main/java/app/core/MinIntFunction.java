/*
 * A two-argument function object bound to the name min that returns the smaller of two numbers,
 * boxed as an Integer.
 */
package app.core;

public final class MinIntFunction extends BoundLambda implements ComposableFunction2 {
    public static final MinIntFunction MIN = new MinIntFunction(2, StateHolder.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are narrowed with intValue before the comparison, so a Long or Double
        // argument loses its range or fraction first.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
