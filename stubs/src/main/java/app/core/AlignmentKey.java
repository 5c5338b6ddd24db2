package app.core;

/** Stands in for Compose UI's AlignmentLine (a key for a baseline-like position); the stand-in layout never reads one. */
public class AlignmentKey {
}
