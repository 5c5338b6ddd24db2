package app.core;

/** Stands in for a renamed library exception that ThrowingTask throws once its action has completed. */
public final class ThrowingException extends RuntimeException {
}
