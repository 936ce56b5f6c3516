package unnamed;

import android.view.View;

/**
 * Passes the surface view to the callback whenever the surface size changes.
 */
public final class SurfaceSizeCallbackAdapter implements PlayerEventListener {

    public UnaryFunction callback;
    public View surfaceView;

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        callback.invoke(surfaceView);
    }
}
