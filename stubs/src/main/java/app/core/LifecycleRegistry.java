package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stands in for androidx.lifecycle.LifecycleRegistry (not in lifecycle-common): holds the owner's
 * state, moves it on handleLifecycleEvent and brings every observer through each step in order.
 */
public class LifecycleRegistry extends gm0 {
    /**
     * The owner is held by a strong reference, whereas androidx's LifecycleRegistry keeps it
     * through a WeakReference.
     */
    private final LifecycleOwner owner;
    private final LinkedHashMap<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;
    private boolean syncing;
    private boolean newEvent;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Unlike androidx, which by default throws when addObserver or handleLifecycleEvent is called
     * off the main thread, this stub makes no thread check, and it raises a late observer straight
     * to the current state without the parent-state bound androidx applies to observers added
     * during a dispatch.
     */
    @Override
    public void addObserver(LifecycleObserver observer) {
        Lifecycle.State initial = state == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED : Lifecycle.State.INITIALIZED;
        ObserverWithState entry = new ObserverWithState(observer, initial);
        if (observers.putIfAbsent(observer, entry) != null) {
            return;
        }
        // A late observer is brought up to the current state one event at a time.
        while (entry.state.compareTo(state) < 0 && observers.get(observer) == entry) {
            entry.step(owner, state);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        Lifecycle.State next = event.getTargetState();
        if (state == next) {
            return;
        }
        if (state == Lifecycle.State.INITIALIZED && next == Lifecycle.State.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + owner);
        }
        state = next;
        // An event sent by an observer while syncing restarts the running sync.
        if (syncing) {
            newEvent = true;
            return;
        }
        syncing = true;
        do {
            newEvent = false;
            List<ObserverWithState> entries = new ArrayList<>(observers.values());
            // Going down, the newest observers hear first; going up, the oldest do.
            for (int i = entries.size() - 1; i >= 0 && !newEvent; i--) {
                ObserverWithState entry = entries.get(i);
                while (entry.state.compareTo(state) > 0 && !newEvent && observers.get(entry.observer) == entry) {
                    entry.step(owner, state);
                }
            }
            for (int i = 0; i < entries.size() && !newEvent; i++) {
                ObserverWithState entry = entries.get(i);
                while (entry.state.compareTo(state) < 0 && !newEvent && observers.get(entry.observer) == entry) {
                    entry.step(owner, state);
                }
            }
        } while (newEvent);
        syncing = false;
        if (state == Lifecycle.State.DESTROYED) {
            observers.clear();
        }
    }

    static final class ObserverWithState {
        final LifecycleObserver observer;
        final LifecycleEventObserver target;
        Lifecycle.State state;

        ObserverWithState(LifecycleObserver observer, Lifecycle.State state) {
            this.observer = observer;
            this.target = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }

        /** Moves one step towards target; where no event leads there (down from INITIALIZED), it just takes target. */
        void step(LifecycleOwner owner, Lifecycle.State target) {
            Lifecycle.Event event = target.compareTo(state) > 0 ? Lifecycle.Event.upFrom(state) : Lifecycle.Event.downFrom(state);
            // Where no event leads there, androidx throws IllegalStateException ("no event up
            // from" or "no event down from" the state) rather than setting the state directly.
            if (event == null) {
                state = target;
                return;
            }
            dispatch(owner, event);
        }

        void dispatch(LifecycleOwner owner, Lifecycle.Event event) {
            Lifecycle.State next = event.getTargetState();
            if (next.compareTo(state) < 0) {
                state = next;
            }
            target.onStateChanged(owner, event);
            state = next;
        }
    }
}
