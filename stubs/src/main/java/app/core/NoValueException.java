package app.core;

import java.util.NoSuchElementException;

/** Stands in for the exception a value-less lookup throws (ThrowHelper.throwNoValue). */
public final class NoValueException extends NoSuchElementException {
    public NoValueException() {
        super("No value");
    }
}
