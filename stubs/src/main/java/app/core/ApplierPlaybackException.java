package app.core;

/**
 * Stands in for the error Compose runtime raises when replaying recorded applier operations fails:
 * it keeps the recording and the position of the failing operation.
 */
public final class ApplierPlaybackException extends RuntimeException {
    public final GrowableObjectList objects;
    public final GrowableObjectList reusedNodes;
    public final GrowableIntList operations;
    public final int index;

    public ApplierPlaybackException(GrowableObjectList objects, GrowableObjectList reusedNodes, GrowableIntList operations,
            int index, Throwable cause) {
        super("Applier operation failed at index " + index, cause);
        this.objects = objects;
        this.reusedNodes = reusedNodes;
        this.operations = operations;
        this.index = index;
    }
}
