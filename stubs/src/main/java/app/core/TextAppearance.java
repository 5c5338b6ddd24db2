package app.core;

/** Stands in for Compose UI's TextStyle under a second renamed name; TextStyle is the one implementation. */
public interface TextAppearance {
}
