package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Stands in for the Compose runtime's ComposableLambdaImpl: wraps a composable block (a kotlin
 * FunctionN whose last two arguments are the composer and the changed flags) and runs it in a
 * group keyed by key, so the block's slots stay its own. ap, ComposableContent and ContentBlock
 * are the same class under the names the code declares; the factories (ComposableLambdas,
 * LambdaFactory, CloseUtils, CoroutineUtil, pa2.R) make a ContentBlock, which is all of them.
 * The first commit's ComposableLambda gains the same role and hands on to call below.
 */
public class ComposableBlock implements ComposableFunction2, ComposableFunction3, Function4, Function5 {
    public final int key;
    public Object block;
    public final boolean tracked;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return call(key, block, composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        return call(key, block, p1, composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return call(key, block, p1, p2, composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return call(key, block, p1, p2, p3, composer, changed);
    }

    /** Runs block (arity 2 to 5, the composer second to last) inside a group keyed by key. */
    public static Object call(int key, Object block, Object... args) {
        Composer composer = (Composer) args[args.length - 2];
        composer.startRestartGroup(key);
        Object result;
        switch (args.length) {
            case 2:
                result = ((Function2) block).invoke(args[0], args[1]);
                break;
            case 3:
                result = ((Function3) block).invoke(args[0], args[1], args[2]);
                break;
            case 4:
                result = ((Function4) block).invoke(args[0], args[1], args[2], args[3]);
                break;
            default:
                result = ((Function5) block).invoke(args[0], args[1], args[2], args[3], args[4]);
                break;
        }
        composer.endRestartGroup();
        return result;
    }
}
