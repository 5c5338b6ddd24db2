/*
 * Contract for any object that can report whether it is checked.
 */
package app.core;

public interface Checkable {
    boolean isChecked();
}
