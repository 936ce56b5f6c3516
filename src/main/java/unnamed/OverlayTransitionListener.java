/*
 * Keeps an overlay view in the scene root's overlay while an animator runs, and takes it out when
 * the animation or transition ends. overlayActive records whether this listener has the view
 * attached: a reverse start re-adds the view and sets the flag true, and removeOverlay clears the
 * tag, removes the view and sets it false. Pause detaches the view, and resume re-adds it if it
 * has no parent or otherwise resumes the transition.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * A {@code TransitionListener} for adding and removing the transition overlay from the
 * scene's overlay.
 */
public final class OverlayTransitionListener extends AnimatorListenerAdapter implements TransitionListener {

    public final OverlayTransition transition;
    /**
     * Starts true, so a transition end that arrives before any animator event still removes the
     * overlay.
     */
    public boolean overlayActive = true;
    public final ViewGroup sceneRoot;
    public final View overlayView;
    public final View transitioningView;

    public OverlayTransitionListener(OverlayTransition transition, ViewGroup sceneRoot, View overlayView, View transitioningView) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.overlayView = overlayView;
        this.transitioningView = transitioningView;
    }

    @Override
    public void onTransitionStart(Transition2 transition) {
        // After this call the listener is unregistered, so end, cancel, pause and resume calls
        // from this transition no longer reach it unless it is added again.
        transition.removeListener(this);
    }

    @Override
    public void onTransitionEnd(Transition2 transition) {
        if (overlayActive) {
            removeOverlay();
        }
    }

    @Override
    public void onTransitionCancel(Transition2 transition) {
    }

    @Override
    public void onTransitionPause() {
    }

    @Override
    public void onTransitionResume() {
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
        if (isReverse) {
            // Tags the transitioning view with the overlay view under the same key that
            // removeOverlay clears.
            transitioningView.setTag(R.id.overlay_view, overlayView);
            ViewCompatHelper2.addViewToOverlay(sceneRoot, overlayView);
            overlayActive = true;
        }
    }

    @Override
    public void onAnimationResume(Animator animation) {
        if (overlayView.getParent() == null) {
            ViewCompatHelper2.addViewToOverlay(sceneRoot, overlayView);
        } else {
            transition.resume();
        }
    }

    @Override
    public void onAnimationPause(Animator animation) {
        sceneRoot.getOverlay().remove(overlayView);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        removeOverlay();
    }

    public void removeOverlay() {
        transitioningView.setTag(R.id.overlay_view, null);
        sceneRoot.getOverlay().remove(overlayView);
        overlayActive = false;
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        // A reversed end keeps the overlay, matching onAnimationStart, which re-adds it for
        // reverse runs.
        if (!isReverse) {
            removeOverlay();
        }
    }
}
