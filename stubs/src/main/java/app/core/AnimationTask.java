package app.core;

import kotlin.coroutines.Continuation;

/**
 * Stands in for Compose's LaunchedEffect block that animates an AnimatedValue towards a colour
 * state (kind 19, ComposeLambdaImpl case 9): the animated value follows the state.
 */
public final class AnimationTask implements ComposableFunction2 {
    public final ReadableState target;
    public final AnimatedValue animated;
    public final int kind;

    public AnimationTask(ReadableState target, AnimatedValue animated, Continuation continuation, int kind) {
        this.target = target;
        this.animated = animated;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animated.follow(target);
        return kotlin.Unit.INSTANCE;
    }
}
