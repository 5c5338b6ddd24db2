/*
 * A set base class built on AbstractSet in which size forwards to the abstract getSize that
 * subclasses supply.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Set;

public abstract class BaseSet extends AbstractSet implements Set, MappedMarker {
    public BaseSet() {
    }

    @Override
    public final int size() {
        return this.getSize();
    }

    public abstract int getSize();

    public BaseSet(int i) {
    }
}
