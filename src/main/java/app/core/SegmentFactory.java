/*
 * Provides one shared function object that builds a qp1 from a long id and a previous qp1. It is
 * registered with b80 under the createSegment name and signature.
 */
package app.core;

public final class SegmentFactory extends b80 implements q70 {
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, pp1.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object h(Object obj, Object obj2) {
        // obj must be a Number; longValue turns an Integer 5 into 5L as the new segment's id.
        final long id = ((Number) obj).longValue();
        final qp1 previous = (qp1) obj2;
        final int unused = pp1.a_3;
        return new qp1(id, previous, 0);
    }

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
