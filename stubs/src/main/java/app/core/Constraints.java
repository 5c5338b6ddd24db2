package app.core;

/** Stands in for Compose UI's Constraints as an object parameter (SpecBase.place); the packed-long form is ConstraintUtil. */
public interface Constraints {
}
