/*
 * Describes a NestedScrollView to accessibility services as a platform ScrollView. Events report
 * the scroll position and range, node info offers the scroll actions that fit the current
 * position, and performAccessibilityAction scrolls one visible page up or down. Every method casts
 * the view to NestedScrollView, so this delegate must only be attached to one.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        accessibilityEvent.setClassName(ScrollView.class.getName());
        accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
        accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
        accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.info;
        // Calls the platform delegate directly with the raw node info before the class name and
        // actions are set.
        platformDelegate.onInitializeAccessibilityNodeInfo(view, info);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        nodeInfo.setClassName("android.widget.ScrollView");
        if (nestedScrollView.isEnabled()) {
            int scrollRange = nestedScrollView.getScrollRange();
            // Actions appear only when the view is enabled and has content to scroll; for example,
            // range 1000 with scrollY 300 offers both directions, while scrollY 0 offers only
            // forward and down.
            if (scrollRange > 0) {
                info.setScrollable(true);
                if (nestedScrollView.getScrollY() > 0) {
                    nodeInfo.addAction(NodeAction.SCROLL_BACKWARD);
                    nodeInfo.addAction(NodeAction.SCROLL_UP);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    nodeInfo.addAction(NodeAction.SCROLL_FORWARD);
                    nodeInfo.addAction(NodeAction.SCROLL_DOWN);
                }
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        int height = nestedScrollView.getHeight();
        Rect rect = new Rect();
        // When the view is untransformed and partly on screen, the page size uses the visible
        // height instead of the full height.
        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        // 4096 is ACTION_SCROLL_FORWARD, 8192 is ACTION_SCROLL_BACKWARD
        if (i != 4096) {
            // Backward and scroll-up land here; forward and scroll-down go to the code below, and
            // any other action returns false.
            if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                int viewportHeight = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                // Pages up, clamped at 0; for example, scrollY 300, height 800 and padding 20 top
                // and bottom give a page of 760 and a target of max(300 - 760, 0) = 0, a shift of
                // -300.
                int iMax = Math.max(nestedScrollView.getScrollY() - viewportHeight, 0);
                if (iMax != nestedScrollView.getScrollY()) {
                    nestedScrollView.v(0 - nestedScrollView.getScrollX(), iMax - nestedScrollView.getScrollY(), true);
                    return true;
                }
                return false;
            }
            if (i != android.R.id.accessibilityActionScrollDown) {
                return false;
            }
        }
        int viewportHeight2 = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
        // Pages down, clamped at the scroll range; with the same numbers and a range of 1000,
        // min(300 + 760, 1000) = 1000, a shift of 700.
        int iMin = Math.min(nestedScrollView.getScrollY() + viewportHeight2, nestedScrollView.getScrollRange());
        if (iMin != nestedScrollView.getScrollY()) {
            nestedScrollView.v(0 - nestedScrollView.getScrollX(), iMin - nestedScrollView.getScrollY(), true);
            return true;
        }
        // The view is already at the target, so nothing scrolls and the action reports false.
        return false;
    }
}
