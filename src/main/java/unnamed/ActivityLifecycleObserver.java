/*
 * Lifecycle callback whose behaviour depends on kind. Kind 0 reacts to ON_STOP by cancelling
 * pending input events on the activity's decor view. Any other kind reacts to ON_DESTROY by
 * dropping the activity's held callback, handling its view-model store and unhooking the decor
 * listener. The activity field must be assigned before the first event arrives.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle$Event;

import com.obrodex.android.blackmagiccam.ui.MainActivity;

public final class ActivityLifecycleObserver implements LifecycleObserver {
    public MainActivity activity;
    public final int kind;
    public ActivityLifecycleObserver(int _kind){
        kind = _kind;
    }
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle$Event event) {
        switch (kind) {
            case 0: {
                if (event == Lifecycle$Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View dialog = window.peekDecorView();
                        if (dialog != null) {
                            dialog.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            }
            default: {
                if (event == Lifecycle$Event.ON_DESTROY) {
                    activity.callbackHolder.callback = null;
                    // The store's a() runs only when the activity is not being recreated for a
                    // configuration change, so a rotation leaves the store untouched.
                    if (!activity.isChangingConfigurations()) {
                        activity.getViewModelStore().a();
                    }
                    DecorListener listener = activity.decorListener;
                    Activity act = listener.host;
                    // The listener is removed both as a posted callback and as a draw listener, so
                    // neither path can reach the destroyed activity.
                    act.getWindow().getDecorView().removeCallbacks(listener);
                    act.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(listener);
                }
            }
        }
    }
}
