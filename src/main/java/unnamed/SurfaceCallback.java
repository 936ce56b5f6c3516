package unnamed;

import android.view.SurfaceHolder;

import com.obrodex.android.camera.domain.VideoSession;
import com.obrodex.android.camera.domain.VideoSessionManager;

import kotlin.Unit;

/**
 * The video session's callback on the preview view's holder (VideoSessionManager adds it when it
 * builds the session; VideoSession.release removes it first, so surface events no longer start a
 * session during teardown). A created surface becomes the session's preview surface, the way the
 * manager hands over the holder's current surface, and the session then adopts it
 * (onNumSurfacesChanged: reconfigures a running camera, or starts the session).
 */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    public VideoSession session;

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        holder.getClass();
        VideoSession session = this.session;
        // Runs on the manager's handler thread, where the session was built and first given the
        // holder's surface (onNumSurfacesChanged moves a reconfiguration to the main scope itself).
        ((VideoSessionManager) session.recorderHolder.value).postToHandler(() -> {
            session.surfaces.setPreviewSurface(holder.getSurface(), session.sessionId);
            session.onNumSurfacesChanged();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        holder.getClass();
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        holder.getClass();
    }
}
