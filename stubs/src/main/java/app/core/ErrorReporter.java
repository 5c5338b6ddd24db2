package app.core;

/** Stands in for the error sink MainEventHandler kind 2 (a bound report(Throwable) reference) hands a failure to. */
public interface ErrorReporter {
    void report(Throwable error);
}
