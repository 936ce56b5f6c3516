/*
 * Copies Android's touch-exploration accessibility on/off state into a MutableBooleanState;
 * touchExplorationState must be assigned before the first callback.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public MutableBooleanState touchExplorationState;

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        this.touchExplorationState.setValue(z);
    }
}
