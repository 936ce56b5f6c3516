/*
 * Static view helpers built on platform View APIs. They add a view to a group's overlay and tag
 * its parent, cache one ViewState per view, install accessibility delegates, register tooltips
 * with one shared listener, and set window-insets animation callbacks. The per-view cache and the
 * tooltip listener's shown-state map both use weak keys, so views can be collected without manual
 * cleanup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.WeakHashMap;

public abstract class ViewCompatHelper2 {
    /**
     * A single listener shared by every view with tooltip text, created in the static initializer;
     * it tracks each view's shown state in its own weak map.
     */
    public static final TooltipListenerImpl tooltipListener;
    public static WeakHashMap viewStates;

    public static void addViewToOverlay(ViewGroup group, View view) {
        group.getOverlay().add(view);
        View parent = (View) view.getParent();
        // The parent is read after the add and tagged with the group under a fixed resource key.
        parent.setTag(2131362408, group);
    }

    public static ViewState getViewState(View view) {
        // Created on first call; weak keys let views and their cached states be collected
        // together.
        if (viewStates == null) {
            viewStates = new WeakHashMap<>();
        }
        ViewState state = (ViewState) viewStates.get(view);
        // Repeated calls for the same view return the same ViewState instance.
        if (state == null) {
            state = new ViewState(view);
            viewStates.put(view, state);
        }
        return state;
    }

    public static void setAccessibilityDelegateCompat(View view, AccessibilityDelegate accessibilityDelegate) {
        // When clearing with null a view whose current delegate is a DelegateAdapter, a fresh
        // default AccessibilityDelegate is installed instead of null.
        if (accessibilityDelegate == null
                && AccessibilityApi.getAccessibilityDelegate(view) instanceof DelegateAdapter) {
            accessibilityDelegate = new AccessibilityDelegate();
        }
        int important = view.getImportantForAccessibility();
        // Changes importantForAccessibility from 0, the platform's auto value, to 1, its yes
        // value; other values are kept.
        if (important == 0) {
            view.setImportantForAccessibility(1);
        }
        View.AccessibilityDelegate self;
        self = accessibilityDelegate == null ? null : accessibilityDelegate.bridge;
        view.setAccessibilityDelegate(self);
    }

    public static void setTooltipTextCompat(View view, CharSequence text) {
        TooltipApi.setTooltipText(view, text);
        TooltipListenerImpl listener = tooltipListener;
        if (text != null) {
            // Records whether the view is currently on screen; a window visibility of 0 is
            // View.VISIBLE.
            listener.shownViews.put(view, view.isShown() && view.getWindowVisibility() == 0);
            view.addOnAttachStateChangeListener(listener);
            if (view.isAttachedToWindow()) {
                // The layout listener is added only if the view is attached now; otherwise only
                // the attach-state listener is registered.
                view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            }
            return;
        } else {
            // Null text undoes all three registrations, including the layout listener, even if it
            // was never added.
            listener.shownViews.remove(view);
            view.removeOnAttachStateChangeListener(listener);
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            return;
        }
    }

    public static void setInsetsAnimationCallback(View view, Mp4Box callback2) {
        InsetsAnimationCallback callback;
        if (callback2 != null) {
            // Wraps the given box in a new callback built from its fourCc, with an empty state map
            // and the box as handler; null clears the view's callback.
            callback = new InsetsAnimationCallback(callback2.fourCc);
            callback.animationStates = new HashMap<>();
            callback.callbackHandler = callback2;
            VarHandle.storeStoreFence();
        } else {
            callback = null;
        }
        view.setWindowInsetsAnimationCallback(callback);
    }

    static {
        TooltipListenerImpl listener = new TooltipListenerImpl();
        // Makes the map write visible before the listener is published in the static field.
        listener.shownViews = new WeakHashMap<>();
        VarHandle.storeStoreFence();
        tooltipListener = listener;
    }
}
