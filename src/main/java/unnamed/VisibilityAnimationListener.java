/*
 * Animation listener for an action-mode view, with behaviour chosen by kind. Kinds 0 and 1 show
 * the view on start; on end they restore full opacity and drop the fade animator. Any other kind
 * hides and tears down the action mode on end. target is read as an ActionModeWrapper for kind 0,
 * an ActionModeHost for kind 1 and an ActionModeCallbackWrapper otherwise, so it must match the
 * kind before any callback runs.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class VisibilityAnimationListener extends TableInfoReader {
    public final int kind;
    public Object target;

    /**
     * Leaves target null; the caller must assign it before onStart or onEnd.
     */
    public VisibilityAnimationListener(int i) {
        super();
        this.kind = i;
    }

    public VisibilityAnimationListener(ActionModeHost host) {
        super();
        this.kind = 1;
        this.target = host;
    }

    @Override
    public void onStart() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ((ActionModeHost) ((ActionModeWrapper) this.target).host).actionModeView.setVisibility(0);
                break;
            case 1:
                ActionModeHost host = (ActionModeHost) this.target;
                host.actionModeView.setVisibility(0);
                // Kind 1 also asks the parent view to reapply window insets once the view is
                // visible.
                if (host.actionModeView.getParent() instanceof View) {
                    View view = (View) host.actionModeView.getParent();
                    WeakHashMap weakHashMap = ViewCompatHelper2.viewStates;
                    view.requestApplyInsets();
                }
                break;
        }
    }

    @Override
    public final void onEnd() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ActionModeHost wrappedHost = (ActionModeHost) ((ActionModeWrapper) this.target).host;
                wrappedHost.actionModeView.setAlpha(1.0f);
                // Requires fadeAnimator to be set; afterwards it is null, so a second onEnd on the
                // same host throws NullPointerException.
                wrappedHost.fadeAnimator.setListener(null);
                wrappedHost.fadeAnimator = null;
                break;
            case 1:
                ActionModeHost host = (ActionModeHost) this.target;
                host.actionModeView.setAlpha(1.0f);
                host.fadeAnimator.setListener(null);
                host.fadeAnimator = null;
                break;
            default:
                ActionModeHost callbackHost = (ActionModeHost) ((ActionModeCallbackWrapper) this.target).host;
                // 8 is View.GONE, as 0 in onStart is View.VISIBLE.
                callbackHost.actionModeView.setVisibility(8);
                PopupWindow popupWindow = callbackHost.actionModePopup;
                // A popup is dismissed; only when there is none is the parent asked to reapply
                // insets.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (callbackHost.actionModeView.getParent() instanceof View) {
                    View view = (View) callbackHost.actionModeView.getParent();
                    WeakHashMap weakHashMap = ViewCompatHelper2.viewStates;
                    view.requestApplyInsets();
                }
                callbackHost.actionModeView.reset();
                callbackHost.fadeAnimator.setListener(null);
                callbackHost.fadeAnimator = null;
                View view2 = callbackHost.contentRoot;
                WeakHashMap weakHashMap2 = ViewCompatHelper2.viewStates;
                // The content root reapplies insets in every case once the action-mode view is
                // gone.
                view2.requestApplyInsets();
                break;
        }
    }
}
