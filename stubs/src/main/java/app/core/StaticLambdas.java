package app.core;

/** Stands in for R8's static lambda singletons under a renamed holder; colorToVector is Color.VectorConverter's to-vector step (the stand-in's vectors are the values). */
public final class StaticLambdas implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final StaticLambdas colorToVector = new StaticLambdas();

    private StaticLambdas() {
    }

    @Override
    public Object invoke(Object color) {
        return color;
    }
}
