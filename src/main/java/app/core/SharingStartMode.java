/*
 * Enumeration of three sharing start modes, with no fields or methods.
 */
package app.core;

public enum SharingStartMode {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
