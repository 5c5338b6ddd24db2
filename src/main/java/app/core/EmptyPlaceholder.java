/*
 * A single shared PlaceholderBase instance with no extra state or behaviour.
 */
package app.core;

public final class EmptyPlaceholder extends PlaceholderBase {

    public static final EmptyPlaceholder INSTANCE;
    static {
        INSTANCE = new EmptyPlaceholder();
    }
}
