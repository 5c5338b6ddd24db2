/*
 * Declares setListener, which takes an Event, and release, both for implementers to supply.
 */
package app.core;

public interface ChangeListener {
    void setListener(Event event);

    void release();
}
