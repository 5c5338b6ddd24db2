/*
 * Packs the arguments of one of two calls so that h can replay them later. The first constructor
 * sets mode 0 and keeps what AuthFlowKt.showStatusItem needs. The second sets mode 1 and keeps the
 * arguments for ue0.b. h casts the stored fields back to the types of the constructor that was
 * used, adds its own first argument as the kq composer, forwards the call and returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class DeferredAction implements q70 {
    public final int flags;

    /**
     * 0 for the status-item constructor and 1 for the other; h treats any value other than 0 as
     * the second form.
     */
    public final int mode;

    /**
     * context through fourth hold different types per mode, so they are kept as Object and cast
     * back in h.
     */
    public final Object context;
    public final Object first;

    public final Object second;

    public final Object third;
    public final Object fourth;

    /**
     * Holds onClick in mode 0 and a q70 in mode 1, so both of those types must be y70 subtypes for
     * the assignments to compile.
     */
    public final y70 scope;

    public DeferredAction(final jz0 modifier,final BiActivity oldStatus, final BiActivity newStatus,
            final String s, final mb0 imageVector, final m70 onClick, final int flags)
    {
        this.mode = 0;
        this.context = modifier;
        this.first = oldStatus;
        this.second = newStatus;
        this.third = s;
        this.fourth = imageVector;
        this.scope = onClick;
        this.flags = flags;
    }

    public DeferredAction(final int flags,final q70 context, final ap first, final ap second, final q70 third, final g82 fourth,
            final q70 scope, final int mode)
    {
        this.mode = 1;
        this.flags = flags;
        this.context = context;
        this.first = first;
        this.second = second;
        this.third =third;
        this.fourth = fourth;
        this.scope = scope;
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        final int mode = this.mode;

        final Unit unit = Unit.INSTANCE;
         final y70 scope = this.scope;
         final Object fourth = this.fourth;
         final Object third = this.third;
         final Object second = this.second;
         final Object first = this.first;
         final Object context= this.context;
        switch(mode) {
            case 0:
            {
                final jz0 modifier = (jz0)context;

                final BiActivity oldStatus = (BiActivity)first;

                final BiActivity newStatus = (BiActivity)second;

                final String s = (String)third;

                final mb0 imageVector = (mb0)fourth;

                final m70 action = (m70)scope;

                // h needs a kq as its first argument and a non-null Integer as its second;
                // getClass throws NullPointerException on null.
                final kq composer = (kq)o;

                ((Integer)o2).getClass();

                // flags is combined with 0x1 before sf0.N, e.g. flags 6 gives 7.
                AuthFlowKt.showStatusItem(modifier, oldStatus, newStatus, s, imageVector, action, composer, sf0.N(this.flags | 0x1));

                return unit;
            }
            default:
            {
                final q70 contentValue = (q70)context;
                final ap firstValue = (ap)first;
                final ap secondValue = (ap)second;
                final q70 thirdValue = (q70)third;
                final g82 fourthValue = (g82)fourth;
                final q70 scopeValue = (q70)scope;
                final kq composer2 = (kq)o;
                ((Integer)o2).getClass();
                // Here sf0.N gets the constant 1 rather than a value built from flags; flags goes
                // instead as the first argument to ue0.b.
                final int updateChangedFlags = sf0.N(1);
                ue0.b(this.flags, contentValue, firstValue, secondValue, thirdValue, fourthValue, scopeValue, composer2, updateChangedFlags);

                return unit;
            }
        }
    }
}
