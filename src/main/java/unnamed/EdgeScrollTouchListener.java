/*
 * Turns touches near a list's edges into scroll speeds for an EdgeScroller. On down and move,
 * onTouch turns the pointer position into per-axis speeds through computeDelta and
 * computeEdgeValue and stores them in the scroller. If canScrollFurther says the list can still
 * move that way, it starts scrollRunnable at once or after edgeDelay. Up and cancel go to
 * updateScroll, which records where the scroller stopped. The arrays, listView, anchorView,
 * scroller and interpolator must be set before touches arrive, and nothing happens while enabled
 * is false.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;

public final class EdgeScrollTouchListener implements View.OnTouchListener {

    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    /**
     * Per-axis arrays: index 0 is x and index 1 is y, as chosen by computeDelta's last argument.
     */
    public float[] edgeRatios;
    public float[] edgeLimits;
    public BaseListView listView;
    public EdgeScroller scroller;
    public boolean touchDown;
    /**
     * Set when a scroll is started and cleared by updateScroll while animating. It blocks a second
     * start and, in mode 1, keeps full strength for a pointer outside the view.
     */
    public boolean edgeActive;
    public AccelerateInterpolator interpolator;

    public float[] maxSpeeds;
    public float[] minSpeeds;
    public int edgeMode;
    public int edgeDelay;
    public float[] speedScales;

    public boolean animating;
    /**
     * Cleared on every down and set after a start, so only the first start of a gesture waits for
     * edgeDelay.
     */
    public boolean wasScrolling;

    public boolean enabled;

    public PostedTask scrollRunnable;
    public BaseListView anchorView;

    @Override
    public final boolean onTouch(final View view, MotionEvent event) {
        // The anchor's width and height scale the speeds, and the delayed task is posted on the
        // anchor.
        View anchor = this.anchorView;
        if (this.enabled) {
            // Masked actions: 0 is down, 1 is up, 2 is move and 3 is cancel; any other action is
            // ignored.
            switch (event.getActionMasked()) {
                case 0:
                    this.touchDown = true;
                    this.wasScrolling = false;
                // Down has no break, so it falls into the move logic and a scroll can begin on the
                // first touch.
                case 2: {
                    float dx = computeDelta(event.getX(), view.getWidth(), anchor.getWidth(), 0);
                    float dy = computeDelta(event.getY(), view.getHeight(), anchor.getHeight(), 1);
                    EdgeScroller scroller = this.scroller;
                    scroller.dx = dx;
                    scroller.dy = dy;
                    // A start needs a non-zero vertical speed toward content that is still hidden.
                    if (!this.edgeActive && canScrollFurther()) {
                        if (this.scrollRunnable == null) {
                            PostedTask r = new PostedTask(1);
                            r.data = this;
                            // The fence keeps the store of r.data ordered before the store that
                            // publishes the task in the field.
                            VarHandle.storeStoreFence();
                            this.scrollRunnable = r;
                        }
                        boolean posted = true;
                        this.edgeActive = posted;
                        this.animating = posted;
                        int delay;
                        // A fresh gesture waits for the configured delay before scrolling starts
                        if (!this.wasScrolling && (delay = this.edgeDelay) > 0) {
                            PostedTask task = this.scrollRunnable;
                            WeakHashMap wm = ViewCompatHelper2.viewStates;
                            anchor.postOnAnimationDelayed(task, delay);
                        } else {
                            // A continuing gesture, or a delay of 0 or less, runs the task at once
                            // on this thread.
                            this.scrollRunnable.run();
                        }
                        this.wasScrolling = posted;
                    }
                    break;
                }
                case 1:
                case 3:
                    // Up and cancel stop the scroll; move events after them are still handled
                    // while enabled.
                    updateScroll();
                    break;
            }
        }
        // Always false, so the touch is never consumed and the view still handles it.
        return false;
    }

    /**
     * Returns a signed speed for one axis. The sign follows which edge the pointer is near:
     * positive near the far edge, negative near the start. A pointer outside both edge bands gives
     * 0.
     */
    public final float computeDelta(float f, float viewSize, float f3, int n) {
        float f4 = this.edgeRatios[n];
        float clamp = this.edgeLimits[n];
        AccelerateInterpolator ai = this.interpolator;
        // Band width is ratio times view size, held within 0 and the limit. For example, 0.2 of
        // 1000 is 200, and a limit of 150 gives 150.
        float edgeSize = clamp(f4 * viewSize, 0.0f, clamp);
        // With a 200 band on a 1000 view, y = 950 gives computeEdgeValue(50) = 0.75 from the far
        // side and 0 from the near side, so delta is 0.75.
        float delta = computeEdgeValue(viewSize - f, edgeSize) - computeEdgeValue(f, edgeSize);
        float value;
        if (delta < 0.0f) {
            value = clamp(-ai.getInterpolation(-delta), -1.0f, 1.0f);
        }
        else if (delta > 0.0f) {
            value = clamp(ai.getInterpolation(delta), -1.0f, 1.0f);
        }
        else {
            value = 0.0f;
        }
        // Zero returns early, so the minimum speed below never pushes a resting pointer.
        if (value == 0.0f) {
            return 0.0f;
        }
        // Speed grows with the anchor size, and its magnitude is held between min and max while
        // keeping the sign. With value 0.5, scale 2 and anchor 400, 400 is cut to a max of 300, or
        // -300 when negative.
        float speed = this.speedScales[n] * f3;
        float max = this.maxSpeeds[n];
        float min = this.minSpeeds[n];
        if (value > 0.0f) {
            return clamp(value * speed, min, max);
        }
        return -clamp(-value * speed, min, max);
    }

    /**
     * Gives the edge strength from a distance to one edge; a zero-width band always gives 0.
     */
    public final float computeEdgeValue(float value, float edgeSize) {
        if (edgeSize == 0.0f) return 0.0f;

        int mode = this.edgeMode;
        // In mode 2 only points past the edge count, growing with distance: -50 with a band of 200
        // gives 0.25.
        if (mode != 0 && mode != 1) {
            if (mode == 2 && value < 0.0f) {
                return value / (-edgeSize);
            }
        } else if (value < edgeSize) {
            if (value >= 0.0f) {
                return 1 - value / edgeSize;
            }
            // A pointer past the edge scores 1 only in mode 1 while a scroll is active; otherwise
            // it scores 0.
            if (this.edgeActive && mode == 1) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    /**
     * While animating, this only clears edgeActive. Otherwise it freezes the scroller at the
     * current animation time.
     */
    public final void updateScroll() {
        if (animating) {
            this.edgeActive = false;
            return;
        }
        EdgeScroller scroller = this.scroller;
        long now = AnimationUtils.currentAnimationTimeMillis();
        // Elapsed time is held within 0 and maxDuration. For example, 700 ms with a max of 500
        // stores 500, and a start time in the future stores 0.
        int elapsed = (int) (now - scroller.startTime);
        int maxDuration = scroller.maxDuration;
        // Elapsed time clamped to [0, maxDuration]
        int clampedElapsed = 0;
        if (elapsed > maxDuration) {
            clampedElapsed = maxDuration;
        } else if (elapsed >= 0) {
            clampedElapsed = elapsed;
        }
        scroller.elapsedAtStop = clampedElapsed;
        scroller.stopValue = scroller.valueAt(now);
        scroller.stopTime = now;
    }

    public final boolean canScrollFurther() {
        EdgeScroller scroller = this.scroller;
        // This is the sign of dy. When dy is 0, 0/0 is NaN, which casts to 0, so there is no
        // scroll.
        int dirY = (int) (scroller.dy / Math.abs(scroller.dy));
        Math.abs(scroller.dx);
        if (dirY == 0) {
            return false;
        }
        BaseListView listView = this.listView;
        int count = listView.getCount();
        // An empty list can never scroll.
        if (count == 0) {
            return false;
        }

        int childCount = listView.getChildCount();
        int first = listView.getFirstVisiblePosition();
        boolean canScroll;

        if (dirY > 0) {
            // Downward needs items past the visible ones or a last child overhanging the bottom.
            // For example, 40 + 10 < 50 fails with 50 items, so the last child's bottom decides.
            canScroll = (first + childCount < count)
                    || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
        } else {
            // Upward needs items before the first visible one or a first child whose top is above
            // 0.
            canScroll = (dirY < 0)
                    && (first > 0 || listView.getChildAt(0).getTop() < 0);
        }

        return canScroll;
    }

    /**
     * Max is tested before min, so with min > max any value above max returns max.
     */
    public static float clamp(float value, float min, float max) {
        if (value > max) return max;
        if (value < min) {
            return min;
        }
        return value;
    }
}
