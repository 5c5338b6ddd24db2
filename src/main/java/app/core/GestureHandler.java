/*
 * Holds a gesture handler's links to its host, target, state and listener, and routes events
 * through the host while one is attached. After reset detaches it, isActive reports false and
 * dispatch returns IGNORED until the host field is set again.
 */
package app.core;

public final class GestureHandler {
    public LocationHolder callback;
    public ComposableFunction2 listener;
    public int flags;
    public GestureHost host;
    public GestureState state;
    public GestureTarget target;
    public int pointerCount;

    public GestureHandler(GestureHost host) {
        this.host = host;
    }

    /**
     * True only when a host is attached and the callback exists and reports a location; if any of
     * these is missing the result is false.
     */
    public final boolean isActive() {
        GestureHost host = this.host;
        if (host != null) {
            LocationHolder locationHolder = this.callback;
            if (locationHolder != null) {
                if (locationHolder.hasLocation()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final DispatchResult dispatch(Object event) {
        GestureHost host = this.host;
        if (host != null) {
            // A null result from the host is treated the same as having no host.
            DispatchResult result = host.handle(this, event);
            if (result != null) {
                return result;
            }
        }
        return DispatchResult.IGNORED;
    }

    public final void reset() {
        GestureHost host = this.host;
        if (host != null) {
            // The host is flagged as detached and its updates are notified before the reference is
            // dropped, because after the null assignment below the handler can no longer reach the
            // host.
            host.detached = true;
            host.updates.notifyChanged();
        }
        // callback, flags and pointerCount are left untouched by the reset.
        this.host = null;
        this.target = null;
        this.state = null;
        this.listener = null;
    }

    // Sets or clears bit 0x20 of the flags.
    public final void setFlag(boolean enabled) {
        int current = this.flags;
        if (!enabled) {
            // For example, flags 0x25 become 0x05 when the bit is cleared, and 0x05 becomes 0x25
            // when it is set.
            current = current & (~32);
        } else {
            current = current | 32;
        }
        this.flags = current;
    }
}
