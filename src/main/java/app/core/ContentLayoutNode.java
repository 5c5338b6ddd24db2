/*
 * Holds a content callback and forwards input events from o, and Z (which V and u0 also call), to
 * an lw1 delegate built in the constructor. t records the focus value, R always answers false, and
 * r returns bounds built from density-converted sizes.
 */
package app.core;

public final class ContentLayoutNode extends dw implements re1, w40, o50 {
    public boolean focused;
    public Callback content;
    public final lw1 layoutDelegate;

    public ContentLayoutNode(Callback callback) {
        this.content = callback;

        SelfLambda selfLambda = new SelfLambda(6, this);
        he1 defaultInput = hw1.a_3;
        lw1 layoutDelegate = new lw1(null, null, selfLambda);
        // The delegate is handed to D0 before it is stored in the field that the forwarding
        // methods use.
        D0(layoutDelegate);
        this.layoutDelegate = layoutDelegate;
    }

    @Override
    public final boolean R() {
        return false;
    }

    @Override
    public final void V() {
        Z();
    }

    @Override
    public final void Z() {
        this.layoutDelegate.Z();
    }

    @Override
    public final void j0() {
    }

    @Override
    public final void o(he event, ie pass, long j) {
        this.layoutDelegate.o(event, pass, j);
    }

    @Override
    public final long r() {
        ky units = i41.N;
        ow density = mf0.a0(this).E;
        units.getClass();
        int value = r22.b;
        // touch bounds: 10 horizontally, 40 vertically
        return eg1.l(density.N(10.0f), density.N(40.0f), density.N(10.0f), density.N(40.0f));
    }

    @Override
    public final void t(q50 q) {
        // focused is overwritten with q.a() on every t call, so it always holds the latest value.
        this.focused = q.a();
    }

    @Override
    public final void u0() {
        Z();
    }
}
