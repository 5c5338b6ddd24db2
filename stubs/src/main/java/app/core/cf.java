package app.core;

/**
 * Stands in for kotlin.coroutines.jvm.internal.BaseContinuationImpl under its obfuscated name (the
 * name CoroutineDebug falls back to); the same class as ContinuationBase.
 */
public abstract class cf extends ContinuationBase {

    public cf(ValueStore completion) {
        super(completion);
    }
}
