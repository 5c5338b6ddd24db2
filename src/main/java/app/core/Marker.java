/*
 * A StateKey subtype that declares no members of its own.
 */
package app.core;

public interface Marker extends StateKey {}
