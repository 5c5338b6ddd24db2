/*
 * Mapping whose transform returns its input unchanged; both ranges and the int go straight to the
 * Mapping constructor.
 */
package app.core;

public final class IdentityMapping extends Mapping {
    public IdentityMapping(Range bVar, Range bVar2, int i) {
        super(bVar, bVar2, i);
    }

    @Override
    public final long transform(long value) {
        return value;
    }
}
