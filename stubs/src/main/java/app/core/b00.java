package app.core;

/**
 * Stands in for an unnamed library base class (renamed b00) whose singleton subclass is
 * DefaultConfig; nothing in the app calls members of either.
 */
public class b00 {
}
