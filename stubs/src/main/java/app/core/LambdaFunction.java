package app.core;

/** Stands in for kotlin.Function where a function reference is handed out (a StateKey under a second name). */
public interface LambdaFunction extends StateKey {
}
