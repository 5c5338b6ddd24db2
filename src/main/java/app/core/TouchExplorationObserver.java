/*
 * Listener that mirrors the accessibility manager's touch-exploration flag into observable state,
 * which reads false until the first callback arrives.
 */
package app.core;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationObserver implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final ParcelableMutableState touchExplorationState = RuntimeUtils.createState(Boolean.FALSE);

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        // Each callback overwrites the state with the newly reported value.
        this.touchExplorationState.setValue(Boolean.valueOf(z));
    }
}
