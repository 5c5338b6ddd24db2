/*
 * Pairs a constructor-supplied owner with a zero-started count and its own Lock.
 */
package app.core;

public final class Pool {
    public static final BoundedCounter DEFAULT_CAPACITY = new BoundedCounter(12);
    public int count = 0;
    public final Lock lock = new Lock();
    public final Owner owner;

    public Pool(Owner owner) {
        this.owner = owner;
    }
}
