package app.core;

/**
 * Stands in for the Compose runtime's Composer.Empty sentinel type: the base of the first commit's
 * EmptyPlaceholder, whose one INSTANCE is the empty slot under every name (ComposerEmpty.*,
 * ComposerSentinel.EMPTY, Composer2.EMPTY, eq.a) and every declared type (EmptyPlaceholder,
 * BoundedCounter, EmptyValue, EmptyMarker).
 */
public abstract class PlaceholderBase extends BoundedCounter implements EmptyValue, EmptyMarker {
    public PlaceholderBase() {
        super(-1);
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
