/*
 * Frame and Runnable callback that drains a view's queued frame callbacks. doFrame removes itself
 * from view.f and calls i.M on the view. Then, holding the lock on view.i, it swaps lists v and w
 * only when flag y is set, and runs the list swapped out with the frame time. run makes the same M
 * call and, if v is empty under that lock, unregisters itself from view.c and clears y. The view
 * field must be set before either callback fires.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {
    public androidx.compose.ui.platform.i view;

    @Override
    public final void doFrame(long frameTimeNanos) {
        androidx.compose.ui.platform.i viewRootImpl = this.view;
        viewRootImpl.f.removeCallbacks(this);
        androidx.compose.ui.platform.i.M(viewRootImpl);
        androidx.compose.ui.platform.i viewRootImpl2 = this.view;
        ArrayList arrayList = null;
        // Only the swap happens under the lock; the callbacks run after it is released.
        synchronized (viewRootImpl2.i) {
            if (viewRootImpl2.y) {
                viewRootImpl2.y = false;
                ArrayList arrayList2 = viewRootImpl2.v;
                viewRootImpl2.v = viewRootImpl2.w;
                viewRootImpl2.w = arrayList2;
                arrayList = arrayList2;
            }
        }
        // If y was unset nothing was swapped, so no callbacks run for this frame.
        if (arrayList == null) {
            return;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) arrayList.get(i)).doFrame(frameTimeNanos);
        }
        // The drained list is now stored in w, so clearing it leaves an empty spare for the next
        // swap.
        arrayList.clear();
    }

    @Override
    public final void run() {
        androidx.compose.ui.platform.i viewRootImpl = this.view;
        androidx.compose.ui.platform.i.M(viewRootImpl);
        androidx.compose.ui.platform.i viewRootImpl2 = this.view;
        synchronized (viewRootImpl2.i) {
            if (viewRootImpl2.v.isEmpty()) {
                viewRootImpl2.c.removeFrameCallback(this);
                viewRootImpl2.y = false;
            }
        }
    }
}
