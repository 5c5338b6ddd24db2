/*
 * A BaseContentNode subtype that adds no state or behavior of its own.
 */
package app.core;

public final class EmptyContentNode extends BaseContentNode {}
