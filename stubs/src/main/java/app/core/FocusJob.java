package app.core;

/** Stands in for Compose UI's PinnableContainer/PinnedHandle as FocusRequesterNode holds it: pinned while focused, released after. */
public interface FocusJob {
    void acquire();

    void release();
}
