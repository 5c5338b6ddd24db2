package app.core;

/**
 * Stands in for Compose UI's PointerInputModifierNode under an obfuscated name: o is
 * onPointerEvent, V onCancelPointerInput, R interceptOutOfBoundsChildEvents, j0
 * sharePointerInputWithSiblings, r touchBoundsExpansion, Z and u0 the density/view-configuration
 * change callbacks. The stand-in host dispatches touches to views, never to these nodes.
 */
public interface re1 {
    boolean R();

    void V();

    void Z();

    void j0();

    void o(he event, ie pass, long bounds);

    long r();

    void u0();
}
