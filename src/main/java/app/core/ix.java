/*
 * Axis choice for ir1's fill and wrap modifiers: vertical, horizontal or both.
 */
package app.core;

public enum ix {
    Vertical,
    Horizontal,
    Both
}
