/*
 * Swaps visibility once a transition ends: the anchor view is hidden, every listed view is shown,
 * and the listener detaches. Pause, resume and cancel do nothing, so a cancelled transition leaves
 * visibility unchanged.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewHidingListener implements TransitionListener {
    public View anchorView;
    public ArrayList hiddenViews;

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionResume() {
    }

    @Override
    public final void onTransitionCancel(Transition2 transition) {
    }

    @Override
    public final void onTransitionEnd(Transition2 transition) {
        transition.removeListener(this);
        // 8 is View.GONE and 0 is View.VISIBLE, so the anchor stops taking layout space while the
        // listed views reappear.
        this.anchorView.setVisibility(8);
        ArrayList<View> views = this.hiddenViews;
        int size = views.size();
        for (int i = 0; i < size; i++) {
            views.get(i).setVisibility(0);
        }
    }

    @Override
    public final void onTransitionStart(Transition2 transition) {
        transition.removeListener(this);
        transition.addListener(this);
    }
}
