/*
 * On a wakeup error, logs the code through BaseCamera.OooO00o.sd, sets the camera's OooO to IDLE,
 * and passes the code to OooOo0.OooO00o if OooOo0 is set.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCamera;

public final class CameraWakeupHandler implements WakeupListener {
    public BaseCamera camera;

    public final void onWakeupError(int error) {
        BaseCamera.OooO00o.sd("wakeupError, error: " + error);
        this.camera.OooO = BaseCamera.Oooo000.IDLE;
        BaseCamera.OooOo00 fNWakeupListener = this.camera.OooOo0;
        if (fNWakeupListener != null) {
            fNWakeupListener.OooO00o(error);
        }
    }
}
