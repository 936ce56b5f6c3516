/*
 * Decides whether a pressed state should be delayed by walking up the view hierarchy from the
 * node's bound view. TAP_TIMEOUT is read once from ViewConfiguration when the class loads.
 */
package unnamed;

import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class PressUtils {
    public static final long TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public static final boolean shouldDelayPressedState(androidx.compose.foundation.a node) {
        ViewParent parent;
        View parentNode = PermissionStatusUtils.requireBoundView(node);
        // The walk stops at the first parent that is not a ViewGroup, and returns true as soon as
        // any ancestor asks to delay child pressed state.
        for (parent = parentNode.getParent(); parent != null && parent instanceof ViewGroup; parent = parent.getParent()) {
            if (((ViewGroup) parent).shouldDelayChildPressedState()) {
                return true;
            }
        }
        return false;
    }
}
