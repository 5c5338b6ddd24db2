package app.core;

/**
 * Stands in for kotlin.jvm.functions.Function2 where the first commit names its invoke "render"
 * (restart lambdas and slot bodies): render is the body, invoke hands on to it.
 */
public interface RenderFunction2 extends ComposableFunction2 {
    Object render(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return render(first, second);
    }
}
