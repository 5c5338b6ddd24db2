/*
 * Enumerates the two results, Dismissed and ActionPerformed, with no extra state.
 */
package app.core;

public enum SnackbarResult
{
    Dismissed,
    ActionPerformed;
    SnackbarResult()
    {
    }
}
