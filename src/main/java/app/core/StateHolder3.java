/*
 * Exposes a settable callback and enabled flag through overrides: C forwards its kp1 argument to
 * callback, e0 reports enabled, and c0 and h return fixed values.
 */
package app.core;

public final class StateHolder3 extends iz0 implements zo1 {
    public m70 callback;

    public boolean enabled;

    @Override
    public final boolean c0() {
        return false;
    }

    @Override
    public final boolean h() {
        return true;
    }

    @Override
    public final void C(final kp1 setter) {
        this.callback.j(setter);
    }

    @Override
    public final boolean e0() {
        return this.enabled;
    }
}
