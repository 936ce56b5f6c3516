/*
 * Runs a touch action for the TouchTracker in owner: variant 0 only asks the view's parent not to
 * intercept touches, and any other variant resets the tracker and then cancels a pending long
 * press.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchLongPressCanceller implements Runnable {
    public final int variant;
    public TouchTracker owner;

    public TouchLongPressCanceller(int i) {
        this.variant = i;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ViewParent parent = this.owner.view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                TouchTracker touchTracker = this.owner;
                touchTracker.resetState();
                View view = touchTracker.view;
                // The cancel is sent only for an enabled, non-long-clickable view with a long
                // press pending; otherwise resetState is the only effect. getParent is used here
                // without variant 0's null check, so the view must be attached.
                if (view.isEnabled() && !view.isLongClickable() && touchTracker.isLongPressPending()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // Send ACTION_CANCEL so the view drops the pending press.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(obtain);
                    obtain.recycle();
                    touchTracker.cancelled = true;
                    return;
                }
                return;
        }
    }
}
