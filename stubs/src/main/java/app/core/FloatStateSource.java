package app.core;

/**
 * Stands in for Kotlin's FunctionAdapter: the function a lambda adapts, for equals/hashCode.
 * Its implementations name the member getStateKey or getReference; each defaults to the other,
 * so an implementation overrides one.
 */
public interface FloatStateSource {
    default StateKey getStateKey() {
        return getReference();
    }

    default LambdaFunction getReference() {
        return (LambdaFunction) getStateKey();
    }
}
