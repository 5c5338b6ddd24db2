/*
 * Mutable state that also exposes a ViewState.
 */
package app.core;

public interface ViewStateHolder extends MutableState {
    ViewState getViewState();
}
