package app.core;

/**
 * Stands in for kotlinx.coroutines.sync.SemaphoreSegment (package-private in kotlinx, so not
 * reachable from here): a segment's id, its previous segment and its pointer count.
 */
public final class qp1 {
    public final long id;
    public final qp1 previous;
    public final int pointers;

    public qp1(long id, qp1 previous, int pointers) {
        this.id = id;
        this.previous = previous;
        this.pointers = pointers;
    }
}
