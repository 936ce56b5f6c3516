/*
 * Turns fling gestures into swipe-direction callbacks configured by a FlingConfig. Down, scroll
 * and single-tap-up return true, and long-press and show-press do nothing. onFling does nothing
 * when the config is disabled. Axis 1 reports horizontal flings and axis 2 vertical ones, each
 * only when velocity on that axis dominates.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingListener implements GestureDetector.OnGestureListener {
    public FlingConfig config;

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float x, float y) {
        // config is read on each fling and must be set before the first one.
        FlingConfig current = config;
        UnaryFunction callback = (UnaryFunction) current.onFling;
        if (!current.disabled) {
            int axis = current.axis;
            if (axis == 1) {
                // Example: x=-800, y=200 on axis 1 passes the dominance test and, being negative,
                // reports SwipeDirection.of(2).
                if (Math.abs(x) > Math.abs(y)) {
                    boolean positive = x > 0.0f;
                    callback.invoke(SwipeDirection.of(positive ? 1 : 2));
                }
                return true;
            } else if (axis == 2 && Math.abs(y) > Math.abs(x)) {
                boolean positive = y > 0.0f;
                callback.invoke(SwipeDirection.of(positive ? 1 : 2));
            }
        }
        // Returns true on every path, including when the config is disabled and for axis values
        // other than 1 and 2.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float x, float y) {
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
