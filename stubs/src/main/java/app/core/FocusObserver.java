package app.core;

/** Stands in for Compose UI's ObserverModifierNode as FocusRequesterNode implements it: called when its observed reads change. */
public interface FocusObserver {
    void onObserveFocus();
}
