/*
 * Holds one volatile listener plus a copy-on-write set of listeners.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public volatile ChangeListener listener;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

}
